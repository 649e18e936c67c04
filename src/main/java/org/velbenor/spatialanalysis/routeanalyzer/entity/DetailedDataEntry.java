/*
 * Flattens one way's visit statistics for a single day into one row: the way id, tags and
 * geometry, plus a visit count and an average gap for each of four time slots and for the whole
 * day. The constructor fills every field from a Way and that day's VisitHolder, and the setters
 * can overwrite values afterwards. The way id has no setter, so only the constructor sets it.
 */
package org.velbenor.spatialanalysis.routeanalyzer.entity;

import java.time.LocalDate;
import java.time.LocalDateTime;

import org.velbenor.spatialanalysis.routeanalyzer.entity.supportstructures.VisitHolder;
import org.velbenor.spatialanalysis.routeanalyzer.entity.visit.TimeSlot;

public class DetailedDataEntry
{
	private long wayId;
	/**
	 * Held as midnight of the day, although callers supply a LocalDate.
	 */
	private LocalDateTime day;
	private Integer nVisitsInDay;
	/**
	 * Seconds, as computed by VisitHolder: the summed gaps between consecutive visits divided by
	 * the number of visits, not by the number of gaps.
	 */
	private Double avgForDay;
	/**
	 * The constructor fills the EM, MM, A and E pairs from the EARLY_MORNING, MID_MORNING,
	 * AFTERNOON and EVENING slots, in that order.
	 */
	private Integer nVisitsEM;
	private Double avgForEM;
	private Integer nVisitsMM;
	private Double avgForMM;
	private Integer nVisistsA;
	private Double avgForA;
	private Integer nVisistsE;
	private Double avgForE;
	private String wayTags;
	private String theGeom;

	public long getWayId()
	{
		return wayId;
	}
	public LocalDateTime getDay()
	{
		return day;
	}
	/**
	 * Converts to the start of the day so the stored value has the same form as the one the
	 * constructor sets.
	 */
	public void setDay(LocalDate day)
	{
		this.day = day.atStartOfDay();
	}
	public Integer getnVisitsInDay()
	{
		return nVisitsInDay;
	}
	public void setnVisitsInDay(Integer nVisitsInDay)
	{
		this.nVisitsInDay = nVisitsInDay;
	}
	public Double getAvgForDay()
	{
		return avgForDay;
	}
	public void setAvgForDay(Double avgForDay)
	{
		this.avgForDay = avgForDay;
	}
	public Integer getnVisitsEM()
	{
		return nVisitsEM;
	}
	public void setnVisitsEM(Integer nVisitsEM)
	{
		this.nVisitsEM = nVisitsEM;
	}
	public Double getAvgForEM()
	{
		return avgForEM;
	}
	public void setAvgForEM(Double avgForEM)
	{
		this.avgForEM = avgForEM;
	}
	public Integer getnVisitsMM()
	{
		return nVisitsMM;
	}
	public void setnVisitsMM(Integer nVisitsMM)
	{
		this.nVisitsMM = nVisitsMM;
	}
	public Double getAvgForMM()
	{
		return avgForMM;
	}
	public void setAvgForMM(Double avgForMM)
	{
		this.avgForMM = avgForMM;
	}
	public Integer getnVisistsA()
	{
		return nVisistsA;
	}
	public void setnVisistsA(Integer nVisistsA)
	{
		this.nVisistsA = nVisistsA;
	}
	public Double getAvgForA()
	{
		return avgForA;
	}
	public void setAvgForA(Double avgForA)
	{
		this.avgForA = avgForA;
	}
	public Integer getnVisistsE()
	{
		return nVisistsE;
	}
	public void setnVisistsE(Integer nVisistsE)
	{
		this.nVisistsE = nVisistsE;
	}
	public Double getAvgForE()
	{
		return avgForE;
	}
	public void setAvgForE(Double avgForE)
	{
		this.avgForE = avgForE;
	}
	public String getWayTags()
	{
		return wayTags;
	}
	public void setWayTags(String wayTags)
	{
		this.wayTags = wayTags;
	}
	public String getTheGeom()
	{
		return theGeom;
	}
	public void setTheGeom(String theGeom)
	{
		this.theGeom = theGeom;
	}

	/**
	 * Queries the holder once per slot. The WHOLE_DAY average is the total gap seconds over the
	 * total visit count, not a mean of the slot averages, and a gap that spans two slots is not
	 * counted.
	 */
	public DetailedDataEntry(LocalDate ld, Way w, VisitHolder vholder)
	{
		this.wayId = w.getWayId();
		this.day = ld.atStartOfDay();
		this.theGeom = w.getTheGeom();
		this.wayTags = w.getWayTags();
		this.avgForEM = vholder.getAverageTimeBetweenVisits(TimeSlot.EARLY_MORNING);
		this.nVisitsEM = vholder.getTotalVisits(TimeSlot.EARLY_MORNING);
		this.avgForMM = vholder.getAverageTimeBetweenVisits(TimeSlot.MID_MORNING);
		this.nVisitsMM = vholder.getTotalVisits(TimeSlot.MID_MORNING);
		this.avgForA = vholder.getAverageTimeBetweenVisits(TimeSlot.AFTERNOON);
		this.nVisistsA = vholder.getTotalVisits(TimeSlot.AFTERNOON);
		this.avgForE = vholder.getAverageTimeBetweenVisits(TimeSlot.EVENING);
		this.nVisistsE = vholder.getTotalVisits(TimeSlot.EVENING);
		this.avgForDay = vholder.getAverageTimeBetweenVisits(TimeSlot.WHOLE_DAY);
		this.nVisitsInDay = vholder.getTotalVisits(TimeSlot.WHOLE_DAY);
	}
}
