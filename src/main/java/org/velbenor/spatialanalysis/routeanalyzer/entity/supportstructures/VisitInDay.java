/*
 * Indexes visits by their day. The first visit seen for a day creates a VisitHolder for it, and
 * later visits of that day are added to the same holder.
 */
package org.velbenor.spatialanalysis.routeanalyzer.entity.supportstructures;

import java.time.LocalDate;
import java.util.HashMap;

import org.velbenor.spatialanalysis.routeanalyzer.entity.visit.Visit;

public class VisitInDay extends HashMap<LocalDate, VisitHolder>
{
	private static final long serialVersionUID = -7391072713189423683L;

	public void putVisit(Visit v)
	{
		if (this.containsKey(v.getDay()))
		{
			this.get(v.getDay()).add(v);
		}
		else
		{
			VisitHolder visitHolder = new VisitHolder();
			visitHolder.add(v);
			this.put(v.getDay(), visitHolder);
		}
	}
}
