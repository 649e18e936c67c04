/*
 * Summarizes one way as a single row: identity, geometry and tags copied from a Way, a visit
 * count, and an average time derived from a supplied total.
 */
package org.velbenor.spatialanalysis.routeanalyzer.entity;

public class SimpleDataEntry
{
	private long wayId;
	private String theGeom;
	private Integer totalVisit;
	private String tags;
	/**
	 * This field is a primitive, so it is never null, unlike the boxed fields.
	 */
	private double avgTime;
	
	public long getWayId()
	{
		return wayId;
	}
	
	public String getTheGeom()
	{
		return theGeom;
	}
	public void setTheGeom(String theGeom)
	{
		this.theGeom = theGeom;
	}
	public Integer getTotalVisit()
	{
		return totalVisit;
	}
	public void setTotalVisit(Integer totalVisit)
	{
		this.totalVisit = totalVisit;
	}
	public String getTags()
	{
		return tags;
	}
	public void setTags(String tags)
	{
		this.tags = tags;
	}

	public SimpleDataEntry(Way w, Integer totalVisit, Double totalTimeBetweenVisit)
	{
		super();
		this.wayId = w.getWayId();
		this.theGeom = w.getTheGeom();
		this.tags = w.getWayTags();
		this.totalVisit = totalVisit;

		// A zero count or a zero total leaves the average at 0 without dividing; otherwise, for
		// example, 2400 seconds over 3 visits gives 800.
		if (totalVisit == 0 || totalTimeBetweenVisit == 0)
			this.avgTime = 0;
		else
			this.avgTime = totalTimeBetweenVisit / totalVisit;
	}

	public double getAvgTime()
	{
		return avgTime;
	}

	public void setAvgTime(double avgTime)
	{
		this.avgTime = avgTime;
	}

}
