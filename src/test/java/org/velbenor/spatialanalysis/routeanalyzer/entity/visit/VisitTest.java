/*
 * Checks that a Visit takes its slot and day from its begin time alone, and that visits sort by
 * begin and then by owner. It also checks that each slot boundary belongs to the slot that starts
 * there.
 */
package org.velbenor.spatialanalysis.routeanalyzer.entity.visit;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;
import org.velbenor.spatialanalysis.routeanalyzer.entity.Way;

class VisitTest {
	private static final Way WAY = new Way(7, "LINESTRING(0 0, 1 1)", "residential");

	private static Visit visit(int owner, String begin, String end) {
		return new Visit(owner, LocalDateTime.parse(begin), LocalDateTime.parse(end), WAY);
	}

	private static TimeSlot slotAt(String time) {
		// The end is fixed at the day's last second, so only the begin varies.
		return visit(1, "2026-12-14T" + time, "2026-12-14T23:59:59").getTimeSlot();
	}

	@Test
	void visitTakesSlotAndDayFromBeginAndSortsByBeginThenOwner() {
		// Ends after midnight, yet keeps its begin day and the EVENING slot.
		Visit late = visit(2, "2026-12-14T23:50:00", "2026-12-15T00:10:00");
		assertEquals(TimeSlot.EVENING, late.getTimeSlot());
		assertEquals(LocalDate.of(2026, 12, 14), late.getDay());

		Visit early = visit(5, "2026-12-14T10:00:00", "2026-12-14T10:05:00");
		Visit sameStartLowerOwner = visit(1, "2026-12-14T23:50:00", "2026-12-14T23:55:00");
		TreeSet<Visit> sorted = new TreeSet<>(List.of(late, early, sameStartLowerOwner));
		// The two 23:50 visits tie on begin, so owner 1 sorts before owner 2, while the owner-5
		// visit comes first for its earlier begin.
		assertEquals(List.of(early, sameStartLowerOwner, late), List.copyOf(sorted));
	}

	@Test
	void slotBoundariesIncludeTheStartAndExcludeTheEnd() {
		assertEquals(TimeSlot.WHOLE_DAY, slotAt("05:59:59"));
		assertEquals(TimeSlot.EARLY_MORNING, slotAt("06:00"));
		assertEquals(TimeSlot.EARLY_MORNING, slotAt("08:59:59"));
		assertEquals(TimeSlot.MID_MORNING, slotAt("09:00"));
		assertEquals(TimeSlot.MID_MORNING, slotAt("11:59:59"));
		assertEquals(TimeSlot.AFTERNOON, slotAt("12:00"));
		assertEquals(TimeSlot.AFTERNOON, slotAt("17:59:59"));
		assertEquals(TimeSlot.EVENING, slotAt("18:00"));
		assertEquals(TimeSlot.EVENING, slotAt("23:59:59"));
		// Midnight starts the night range rather than extending EVENING.
		assertEquals(TimeSlot.WHOLE_DAY, slotAt("00:00"));
	}
}
