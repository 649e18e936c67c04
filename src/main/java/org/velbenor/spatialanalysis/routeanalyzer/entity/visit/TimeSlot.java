package org.velbenor.spatialanalysis.routeanalyzer.entity.visit;

import java.time.LocalDateTime;

public enum TimeSlot {
	EARLY_MORNING,
	MID_MORNING,
	AFTERNOON,
	EVENING,
	WHOLE_DAY;

	/**
	 * The slot of the time of day, start included and end excluded: 06-09 EARLY_MORNING, 09-12
	 * MID_MORNING, 12-18 AFTERNOON, 18-24 EVENING. Midnight to 06:00 lies in none of the four and
	 * gives WHOLE_DAY.
	 */
	public static TimeSlot getTimeSlot(LocalDateTime time) {
		int hour = time.getHour();
		if (hour < 6)
			return WHOLE_DAY;
		if (hour < 9)
			return EARLY_MORNING;
		if (hour < 12)
			return MID_MORNING;
		if (hour < 18)
			return AFTERNOON;
		return EVENING;
	}
}
