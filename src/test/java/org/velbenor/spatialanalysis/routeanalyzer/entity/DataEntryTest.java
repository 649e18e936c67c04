/*
 * Checks that a DetailedDataEntry built from one day's VisitHolder copies the way's fields and
 * reports each slot's visit count and average gap. It also checks that SimpleDataEntry divides a
 * given time by a given count.
 */
package org.velbenor.spatialanalysis.routeanalyzer.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;
import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;
import org.velbenor.spatialanalysis.routeanalyzer.entity.supportstructures.VisitInDay;
import org.velbenor.spatialanalysis.routeanalyzer.entity.visit.Visit;

class DataEntryTest
{
	private static final Way WAY = new Way(42, "LINESTRING(0 0, 1 1)", "primary");
	private static final LocalDate DAY = LocalDate.of(2026, 12, 14);

	private static Visit visit(int owner, int hour, int minute)
	{
		LocalDateTime start = DAY.atTime(hour, minute);
		return new Visit(owner, start, start.plusMinutes(5), WAY);
	}

	@Test
	void detailedEntryIsOneRowPerWayAndDay()
	{
		VisitInDay days = new VisitInDay();
		days.putVisit(visit(1, 7, 0));
		days.putVisit(visit(2, 7, 10));
		days.putVisit(visit(1, 10, 0));
		days.putVisit(visit(1, 13, 0));
		days.putVisit(visit(2, 13, 20));
		days.putVisit(visit(3, 13, 40));
		days.putVisit(visit(1, 20, 0));

		DetailedDataEntry row = new DetailedDataEntry(DAY, WAY, days.get(DAY));
		assertEquals(42, row.getWayId());
		assertEquals("LINESTRING(0 0, 1 1)", row.getTheGeom());
		assertEquals("primary", row.getWayTags());
		assertEquals(DAY.atStartOfDay(), row.getDay());
		assertEquals(2, row.getnVisitsEM());
		// The first early visit ends at 07:05 and the next begins at 07:10, so the 300 s gap
		// averaged over 2 visits gives 150.
		assertEquals(150.0, row.getAvgForEM());
		assertEquals(1, row.getnVisitsMM());
		// A lone visit has no gap to measure, so its average is 0.
		assertEquals(0.0, row.getAvgForMM());
		assertEquals(3, row.getnVisistsA());
		// The gaps 13:05 to 13:20 and 13:25 to 13:40 are 900 s each, and 1800 / 3 = 600.
		assertEquals(600.0, row.getAvgForA());
		assertEquals(1, row.getnVisistsE());
		assertEquals(0.0, row.getAvgForE());
		assertEquals(7, row.getnVisitsInDay());
		// The whole day adds the slot gaps, 300 + 1800 = 2100 s, and divides by all 7 visits.
		assertEquals(300.0, row.getAvgForDay());
	}

	@Test
	void simpleEntryAveragesTheTotalTimeOverTheVisits()
	{
		SimpleDataEntry row = new SimpleDataEntry(WAY, 3, 600.0);
		assertEquals(42, row.getWayId());
		assertEquals("primary", row.getTags());
		assertEquals(3, row.getTotalVisit());
		assertEquals(200.0, row.getAvgTime());
		// With no visits the average is expected to be 0 rather than the result of dividing by
		// zero.
		assertEquals(0.0, new SimpleDataEntry(WAY, 0, 600.0).getAvgTime());
	}
}
