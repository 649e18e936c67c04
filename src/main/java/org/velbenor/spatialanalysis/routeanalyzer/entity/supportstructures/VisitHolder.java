/*
 * Sorts one day's visits into four time-slot sets and answers count and gap-time queries per slot
 * or for the whole day. add routes each Visit to the set for its own time slot, and the queries
 * walk those sets in begin-time order. Whole-day figures are built from the four per-slot sums, so
 * a gap that spans two slots is not counted. The getters return the sets the holder itself uses,
 * so changes made through them affect later results.
 */
package org.velbenor.spatialanalysis.routeanalyzer.entity.supportstructures;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

import org.velbenor.spatialanalysis.routeanalyzer.entity.visit.TimeSlot;
import org.velbenor.spatialanalysis.routeanalyzer.entity.visit.Visit;

public class VisitHolder
{
	private SetWithTimeData earlyMorningVisits;
	private SetWithTimeData midMorningVisits;
	private SetWithTimeData afternoonVisits = new SetWithTimeData();
	private SetWithTimeData eveningVisits;

	public Set<Visit> getEarlyMorningVisits()
	{
		return earlyMorningVisits;
	}

	public Set<Visit> getMidMorningVisits()
	{
		return midMorningVisits;
	}

	public Set<Visit> getAfternoonVisits()
	{
		return afternoonVisits;
	}

	public Set<Visit> getEveningVisits()
	{
		return eveningVisits;
	}

	/**
	 * Together with the initializer on afternoonVisits, this makes all four sets non-null, and
	 * every query method depends on that.
	 */
	public VisitHolder()
	{
		earlyMorningVisits = new SetWithTimeData();
		midMorningVisits = new SetWithTimeData();
		eveningVisits = new SetWithTimeData();
	}
	
	/**
	 * WHOLE_DAY, and any slot not listed here, sums the four set sizes.
	 */
	public int getTotalVisits(TimeSlot slot)
	{
		switch(slot)
		{
			case EARLY_MORNING:
				return earlyMorningVisits.size();
			case MID_MORNING:
				return midMorningVisits.size();
			case AFTERNOON:
				return afternoonVisits.size();
			case EVENING:
				return eveningVisits.size();
			case WHOLE_DAY:
			default:
				return earlyMorningVisits.size() + midMorningVisits.size() + afternoonVisits.size() + eveningVisits.size();
				
		}
	}
	
	public double getAverageTimeBetweenVisits(TimeSlot slot)
	{
		switch(slot)
		{
		case EARLY_MORNING:
			return earlyMorningVisits
							.computeAverageTimeBetweenVisit();
		case MID_MORNING:
			return midMorningVisits
							.computeAverageTimeBetweenVisit();
		case AFTERNOON:
			return afternoonVisits
							.computeAverageTimeBetweenVisit();
		case EVENING:
			return eveningVisits
							.computeAverageTimeBetweenVisit();
		// Divides the summed slot gaps by the total visit count. For example, slots with 600 and
		// 1200 gap seconds holding 2 and 4 visits give 1800 / 6 = 300.
		case WHOLE_DAY:
		default:
			return ((earlyMorningVisits
					.computeTimeBetweenVisit()
					+ midMorningVisits
							.computeTimeBetweenVisit()
					+ afternoonVisits
							.computeTimeBetweenVisit() + eveningVisits
							.computeTimeBetweenVisit())
					/ (earlyMorningVisits
							.size()
							+ midMorningVisits
									.size()
							+ afternoonVisits
									.size() + eveningVisits
									.size()));
				
		}
	}
	
	public double getTimeBetweenVisits(TimeSlot slot)
	{
		switch(slot)
		{
		case EARLY_MORNING:
			return earlyMorningVisits
							.computeTimeBetweenVisit();
		case MID_MORNING:
			return midMorningVisits
							.computeTimeBetweenVisit();
		case AFTERNOON:
			return afternoonVisits
							.computeTimeBetweenVisit();
		case EVENING:
			return eveningVisits
							.computeTimeBetweenVisit();
		case WHOLE_DAY:
		default:
			return earlyMorningVisits.computeTimeBetweenVisit()
					+ midMorningVisits.computeTimeBetweenVisit()
					+ afternoonVisits.computeTimeBetweenVisit()
					+ eveningVisits.computeTimeBetweenVisit();	
		}		
	}

	/**
	 * Returns false for a WHOLE_DAY visit, or when an equal visit (same begin time and owner id)
	 * is already stored.
	 */
	public boolean add(Visit v)
	{
		switch (v.getTimeSlot())
		{
			case EARLY_MORNING:
				return earlyMorningVisits.add(v);
			case MID_MORNING:
				return midMorningVisits.add(v);
			case AFTERNOON:
				return afternoonVisits.add(v);
			case EVENING:
				return eveningVisits.add(v);
			case WHOLE_DAY:
		}
		return false;
	}
	
	// Visits ordered by begin time, then by owner id.
	private class SetWithTimeData extends TreeSet<Visit>
	{
		private static final long serialVersionUID = 7573290654766265575L;

		/**
		 * Walks the visits in begin order and adds the seconds from each visit's end to the next
		 * visit's begin. The sum is then divided by the visit count. For example, 08:00–08:10,
		 * 08:30–08:40 and 09:00–09:05 give 1200 + 1200 = 2400, averaged to 800. An empty set
		 * returns 0.
		 */
		public double computeAverageTimeBetweenVisit()
		{
			if (this.size() == 0)
				return 0;

			double sumOfGaps = 0;
			LocalDateTime lastVisited = null;

			for (Visit v : this)
			{
				if (lastVisited == null)
				{
					lastVisited = v.getEndTime();
				}
				else
				{
					sumOfGaps += ChronoUnit.SECONDS.between(lastVisited, v.getBeginTime());
					lastVisited = v.getEndTime();
				}
			}

			return sumOfGaps / this.size();
		}

		/**
		 * Same walk as above without the division, so an empty set or a single visit gives 0.
		 */
		public double computeTimeBetweenVisit()
		{
			double sumOfGaps = 0;
			LocalDateTime lastVisited = null;

			for (Visit v : this)
			{
				if (lastVisited == null)
				{
					lastVisited = v.getEndTime();
				}
				else
				{
					sumOfGaps += ChronoUnit.SECONDS.between(lastVisited, v.getBeginTime());
					lastVisited = v.getEndTime();
				}
			}

			return sumOfGaps;
		}

		public SetWithTimeData()
		{
			super(new Comparator<Visit>()
			{
				@Override
				public int compare(final Visit o1, final Visit o2)
				{
					if (o1.getBeginTime().isAfter(o2.getBeginTime()))
						return 1;
					else if (o1.getBeginTime().isBefore(o2.getBeginTime()))
						return -1;
					else
					{
						// When begin times tie, owner id decides the order. A result of 0 makes
						// the TreeSet treat the two visits as one and keep only the first.
						if (o1.getOwnerId() > o2.getOwnerId())
							return 1;
						else if (o1.getOwnerId() < o2.getOwnerId())
							return -1;
						else
							return 0;
					}
				}

			});
		}
	}
}
