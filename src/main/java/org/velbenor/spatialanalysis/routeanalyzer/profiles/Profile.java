/*
 * A set of tag strings to exclude, which the list constructor copies in; one shared default
 * driving profile with eleven fixed tags is built once when the class loads.
 */
package org.velbenor.spatialanalysis.routeanalyzer.profiles;

import java.util.HashSet;
import java.util.List;

public class Profile extends HashSet<String> {
	private static final long serialVersionUID = 715288345770630451L;
	
	private static Profile defaultDrivingProfile = new DefaultDrivingProfile();

	private static class DefaultDrivingProfile extends Profile {
		private static final long serialVersionUID = 1L;
		private DefaultDrivingProfile() {
			add("pedestrian");
			add("track");
			add("escape");
			add("raceway");
			add("footpath");
			add("bridleway");
			add("steps");
			add("corridor");
			add("path");
			add("footway");
			add("crossing");
		}
	}
	
	/**
	 * Every caller gets the same mutable set, so changing it changes the default for all users.
	 */
	public static Profile getDefaultDrivingProfile() {
		return defaultDrivingProfile;
	}
	
	public Profile() {

	}
	
	public Profile(List<String> tagsToExclude) {
		this.addAll(tagsToExclude);
	}
}
