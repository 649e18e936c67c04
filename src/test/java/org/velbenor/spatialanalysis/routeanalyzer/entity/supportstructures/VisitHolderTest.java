/*
 * Checks how visits are grouped: VisitInDay keys each visit by its day and files it into its
 * slot's set, and VisitHolder counts visits and sums gaps per slot and over the whole day. The
 * last two tests pin edge cases. A visit before 06:00 creates its day's holder without being
 * counted. A second visit with the same begin and owner is refused.
 */
package org.velbenor.spatialanalysis.routeanalyzer.entity.supportstructures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.velbenor.spatialanalysis.routeanalyzer.entity.Way;
import org.velbenor.spatialanalysis.routeanalyzer.entity.visit.TimeSlot;
import org.velbenor.spatialanalysis.routeanalyzer.entity.visit.Visit;

class VisitHolderTest
{
	private static final Way WAY = new Way(7, "LINESTRING(0 0, 1 1)", "residential");
	private static final LocalDate DAY = LocalDate.of(2026, 12, 14);

	private static Visit visit(int owner, LocalDate day, String begin)
	{
		LocalDateTime start = day.atTime(LocalTime.parse(begin));
		return new Visit(owner, start, start.plusMinutes(5), WAY);
	}

	@Test
	void putVisitGroupsByDayIntoTheSetOfEachSlot()
	{
		VisitInDay days = new VisitInDay();
		Visit morning = visit(1, DAY, "07:00");
		Visit evening = visit(2, DAY, "19:00");
		Visit nextDay = visit(1, DAY.plusDays(1), "13:00");
		days.putVisit(morning);
		days.putVisit(evening);
		days.putVisit(nextDay);

		// There is one key per distinct begin day, and the two visits on the first day share a
		// holder.
		assertEquals(Set.of(DAY, DAY.plusDays(1)), days.keySet());
		assertEquals(Set.of(morning), days.get(DAY).getEarlyMorningVisits());
		assertEquals(Set.of(evening), days.get(DAY).getEveningVisits());
		assertEquals(Set.of(nextDay), days.get(DAY.plusDays(1)).getAfternoonVisits());
		assertTrue(days.get(DAY.plusDays(1)).getMidMorningVisits().isEmpty());
	}

	@Test
	void holderGivesSlotAndWholeDayCountsAndGaps()
	{
		VisitHolder holder = new VisitHolder();
		holder.add(visit(1, DAY, "10:00"));
		holder.add(visit(2, DAY, "10:15"));
		holder.add(visit(3, DAY, "10:30"));
		assertEquals(3, holder.getTotalVisits(TimeSlot.MID_MORNING));
		// The gaps run 10:05 to 10:15 and 10:20 to 10:30, 600 s each, and 1200 / 3 = 400, so the
		// average divides by visits, not by gaps.
		assertEquals(400.0, holder.getAverageTimeBetweenVisits(TimeSlot.MID_MORNING));

		holder.add(visit(1, DAY, "07:00"));
		holder.add(visit(2, DAY, "07:10"));
		// The only early gap is 07:05 to 07:10, which is 300 s.
		assertEquals(300.0, holder.getTimeBetweenVisits(TimeSlot.EARLY_MORNING));
		assertEquals(5, holder.getTotalVisits(TimeSlot.WHOLE_DAY));
		// This is the sum of the slot totals, 1200 + 300. The 07:15 to 10:00 stretch between slots
		// is not counted.
		assertEquals(1500.0, holder.getTimeBetweenVisits(TimeSlot.WHOLE_DAY));
		assertEquals(300.0, holder.getAverageTimeBetweenVisits(TimeSlot.WHOLE_DAY));
	}

	@Test
	void nightVisitIsNotStoredButItsDayGetsAnEmptyHolder()
	{
		VisitInDay days = new VisitInDay();
		days.putVisit(visit(1, DAY, "03:00"));
		// 03:00 falls in none of the four slots, so nothing is counted, yet get still finds a
		// holder for the day.
		assertEquals(0, days.get(DAY).getTotalVisits(TimeSlot.WHOLE_DAY));
	}

	@Test
	void secondVisitWithSameBeginAndOwnerIsRejected()
	{
		VisitHolder holder = new VisitHolder();
		assertTrue(holder.add(visit(1, DAY, "13:00")));
		// A new object with the same owner and begin counts as the same visit.
		assertFalse(holder.add(visit(1, DAY, "13:00")));
		assertEquals(1, holder.getTotalVisits(TimeSlot.AFTERNOON));
	}
}
