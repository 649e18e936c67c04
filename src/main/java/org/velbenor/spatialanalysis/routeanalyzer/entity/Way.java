package org.velbenor.spatialanalysis.routeanalyzer.entity;

/**
 * A way of the road network: its id, its geometry as text and its tags as text.
 */
public class Way
{
	private long wayId;
	private String theGeom;
	private String wayTags;

	public long getWayId()
	{
		return wayId;
	}
	public String getTheGeom()
	{
		return theGeom;
	}
	public String getWayTags()
	{
		return wayTags;
	}

	public Way(long wayId, String theGeom, String wayTags)
	{
		this.wayId = wayId;
		this.theGeom = theGeom;
		this.wayTags = wayTags;
	}
}
