/*
 * Holds one owner's visit to a Way between two times, and derives the day and time slot from the
 * begin time once at construction; visits sort by begin time, then owner id.
 */
package org.velbenor.spatialanalysis.routeanalyzer.entity.visit;

import java.time.LocalDate;
import java.time.LocalDateTime;

import org.velbenor.spatialanalysis.routeanalyzer.entity.Way;

public class Visit implements Comparable<Visit> {
	private TimeSlot timeSlot; // filled in constructor
	private int ownerId;
	private LocalDateTime beginTime;
	private LocalDateTime endTime;
	private LocalDate day;
	private Way way;
	
	public TimeSlot getTimeSlot() {
		return timeSlot;
	}
	public int getOwnerId() {
		return ownerId;
	}
	public LocalDateTime getBeginTime() {
		return beginTime;
	}
	public LocalDateTime getEndTime() {
		return endTime;
	}
	public LocalDate getDay() {
		return day;
	}
	public Way getWay() {
		return way;
	}
	/**
	 * beginTime must not be null, because both the slot and the day come from it; endTime is
	 * stored unchecked, so it may precede beginTime.
	 */
	public Visit(int ownerId, LocalDateTime beginTime, LocalDateTime endTime, Way way) {
		this.timeSlot = TimeSlot.getTimeSlot(beginTime);
		this.ownerId = ownerId;
		this.beginTime = beginTime;
		this.endTime = endTime;
		this.day = beginTime.toLocalDate();
		this.way = way;
	}
	/**
	 * Two visits compare equal only when begin time and owner id both match, so a sorted set keeps
	 * just one of them.
	 */
	@Override
	public int compareTo(Visit o) {
		if (beginTime.isAfter(o.beginTime))
			return 1;
		if (beginTime.isBefore(o.beginTime))
			return -1;
		if (ownerId > o.ownerId) // same start time: order by owner id
			return 1;
		if (ownerId < o.ownerId)
			return -1;
		return 0;
	}
}
