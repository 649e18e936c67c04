/*
 * Checks which tags the default profile holds and that a Profile built from a list behaves as a
 * set.
 */
package org.velbenor.spatialanalysis.routeanalyzer.profiles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ProfileTest {
	@Test
	void defaultProfileHoldsDrivingTagsAndListProfileHoldsEachTagOnce() {
		Profile driving = ProfileFactory.getDefaultProfile();
		assertTrue(driving.containsAll(List.of("footway", "steps", "pedestrian", "path", "track")));
		assertFalse(driving.contains("residential"));

		// It equals a two-element set, so the repeated motorway is kept once.
		assertEquals(Set.of("motorway", "service"), new Profile(List.of("motorway", "service", "motorway")));
	}
}
