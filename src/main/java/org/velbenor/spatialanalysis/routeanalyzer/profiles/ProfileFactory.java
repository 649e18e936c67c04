/*
 * Hands out the one shared default driving profile.
 */
package org.velbenor.spatialanalysis.routeanalyzer.profiles;

public class ProfileFactory {
	
	public static Profile getDefaultProfile() {
		return Profile.getDefaultDrivingProfile();
	}
}
