/*
 * Builds twelve five-minute visits on three ways and drops any way whose tag the default profile
 * holds. For each kept way it groups the visits by day in a VisitInDay and prints one
 * DetailedDataEntry row per day, in date order. While doing so it sums each day's whole-day visit
 * count and gap total, and after the last day feeds those sums to one SimpleDataEntry row for the
 * way. Footway is one of the profile's tags, so way 103 is never reported.
 */
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.velbenor.spatialanalysis.routeanalyzer.entity.DetailedDataEntry;
import org.velbenor.spatialanalysis.routeanalyzer.entity.SimpleDataEntry;
import org.velbenor.spatialanalysis.routeanalyzer.entity.Way;
import org.velbenor.spatialanalysis.routeanalyzer.entity.supportstructures.VisitHolder;
import org.velbenor.spatialanalysis.routeanalyzer.entity.supportstructures.VisitInDay;
import org.velbenor.spatialanalysis.routeanalyzer.entity.visit.TimeSlot;
import org.velbenor.spatialanalysis.routeanalyzer.entity.visit.Visit;
import org.velbenor.spatialanalysis.routeanalyzer.profiles.Profile;
import org.velbenor.spatialanalysis.routeanalyzer.profiles.ProfileFactory;

/** A caller of the library: records visits on three ways and prints their rows. */
public class VisitReport {
	static LocalDateTime at(int day, int hour, int minute) {
		return LocalDateTime.of(2026, 12, day, hour, minute);
	}

	static Visit visit(int owner, int day, int hour, int minute, Way way) {
		// Each visit ends five minutes after it begins, and a holder measures a gap from one
		// visit's end to the next one's begin. So begins 30 minutes apart give a 1500 s gap.
		return new Visit(owner, at(day, hour, minute), at(day, hour, minute).plusMinutes(5), way);
	}

	public static void main(String[] args) {
		Way main = new Way(101, "LINESTRING(11.25 43.77, 11.26 43.78)", "residential");
		Way side = new Way(102, "LINESTRING(11.26 43.78, 11.27 43.78)", "primary");
		Way walk = new Way(103, "LINESTRING(11.27 43.78, 11.27 43.79)", "footway");
		List<Visit> visits = List.of(
				visit(1, 14, 7, 10, main), visit(2, 14, 7, 40, main), visit(1, 14, 10, 0, main),
				visit(3, 14, 10, 30, main), visit(2, 14, 19, 0, main), visit(1, 15, 3, 0, main),
				visit(2, 15, 13, 0, main), visit(3, 15, 13, 20, main),
				visit(1, 14, 8, 0, side), visit(2, 14, 8, 15, side), visit(3, 15, 20, 0, side),
				visit(1, 14, 9, 0, walk));

		Profile profile = ProfileFactory.getDefaultProfile();
		for (Way way : List.of(main, side, walk)) {
			// The profile lists tags to leave out, not tags to keep.
			if (profile.contains(way.getWayTags())) {
				System.out.println("way " + way.getWayId() + " (" + way.getWayTags() + ") left out by the profile");
				continue;
			}
			VisitInDay days = new VisitInDay();
			// Matches by reference, which works because every visit was built with these same Way
			// objects.
			for (Visit v : visits)
				if (v.getWay() == way)
					days.putVisit(v);
			int totalVisits = 0;
			double totalTime = 0;
			// Copying into a TreeMap sorts the days, whatever order VisitInDay iterates in.
			for (Map.Entry<LocalDate, VisitHolder> day : new TreeMap<>(days).entrySet()) {
				DetailedDataEntry d = new DetailedDataEntry(day.getKey(), way, day.getValue());
				System.out.printf("way %d %s: early morning %d/%.1f, mid morning %d/%.1f, afternoon %d/%.1f,"
						+ " evening %d/%.1f, whole day %d/%.1f%n", d.getWayId(), d.getDay(),
						d.getnVisitsEM(), d.getAvgForEM(), d.getnVisitsMM(), d.getAvgForMM(),
						d.getnVisistsA(), d.getAvgForA(), d.getnVisistsE(), d.getAvgForE(),
						d.getnVisitsInDay(), d.getAvgForDay());
				// Whole-day figures add up the four slots, so the 03:00 visit adds nothing, and
				// neither does the time between slots. For way 101 the first day adds 5 visits and
				// 1500 + 1500 = 3000 s, and the second day adds 2 visits and 900 s.
				totalVisits += day.getValue().getTotalVisits(TimeSlot.WHOLE_DAY);
				totalTime += day.getValue().getTimeBetweenVisits(TimeSlot.WHOLE_DAY);
			}
			// Way 101 prints 3900 / 7 ≈ 557.1 s, and way 102 prints 600 / 3 = 200.0 s.
			SimpleDataEntry s = new SimpleDataEntry(way, totalVisits, totalTime);
			System.out.printf("way %d (%s): %d visits, average gap %.1f s%n",
					s.getWayId(), s.getTags(), s.getTotalVisit(), s.getAvgTime());
		}
	}
}
