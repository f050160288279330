/*
 * Holds timeline ranges in a TreeMap keyed by their truncated start in microseconds. Iteration and
 * list copies therefore run in ascending start order, and lookups use floor and ceiling searches
 * on those keys.
 */
package app.media.timeline;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class TimeRangeCollection {

	private TreeMap<Long, TimeRange> timeRanges = new TreeMap<>();

	public void clear() {
		timeRanges.clear();
	}

	public TimeRange get(long us) {
		return get(us, 0);
	}

	public TimeRange getLastTimeRange() {
		Map.Entry<Long, TimeRange> entry = timeRanges.lastEntry();
		// On an empty collection lastEntry() is null, so this throws NullPointerException.
		return entry.getValue();
	}

	/**
	 * Example: with ranges 0–100, 100–200 and 200–400 and a timeRange of 50–250, first is 0, and
	 * the result holds the first two ranges, including the one that starts before 50.
	 */
	public TreeMap<Long, TimeRange> getRemovableRange(TimeRange timeRange) {
		TreeMap<Long, TimeRange> removable = new TreeMap<>();
		// Greatest key not above timeRange's start
		Long first = timeRanges.floorKey(timeRange.getStartUsInLong());
		if (first == null) {
			return removable;
		}
		// Scans from first; the first range ending after timeRange's end stops the scan.
		for (Long k : timeRanges.tailMap(first, true).navigableKeySet()) {
			TimeRange prev = timeRanges.get(k);
			// ranges spanning the floor key are kept
			if (prev.getStartUsInLong() < first && prev.getEndUsInLong() > first) {
				continue;
			}
			if (prev.getEndUsInLong() <= timeRange.getEndUsInLong()) {
				removable.put(k, prev);
			} else {
				break;
			}
		}
		return removable;
	}

	public ArrayList<TimeRange> getTimeRangesList() {
		return new ArrayList<>(timeRanges.values());
	}

	public int indexOf(TimeRange item) {
		int idx = 0;
		for (Map.Entry<Long, TimeRange> entry : timeRanges.entrySet()) {
			if (entry.getValue().equals(item)) {
				return idx;
			}
			idx++;
		}
		return -1;
	}

	/**
	 * A range with the same truncated start replaces the earlier one.
	 */
	public void insert(TimeRange timeRange) {
		timeRanges.put(timeRange.getStartUsInLong(), timeRange);
	}

	public TimeRange remove(Long key) {
		return timeRanges.remove(key);
	}

	/**
	 * Example: with ranges 0–100 and 150–300, get(120, 40) skips the first range and returns
	 * 150–300 because 160 > 150, while get(120, 0) returns null. If no range starts at or before
	 * us, the method returns null without looking ahead.
	 */
	public TimeRange get(long us, long interval) {
		Map.Entry<Long, TimeRange> entry = timeRanges.floorEntry(us);
		if (entry != null && entry.getValue().getEndUsInLong() <= us) { // maybe in next time
			entry = timeRanges.ceilingEntry(us);
			RationalTime m = new RationalTime(us + interval, RationalTime.MICROSEC_TIMESCALE);
			if (entry == null || !m.greaterThan(entry.getValue().getStartUs())) {
				entry = null;
			}
		}
		return entry == null ? null : entry.getValue();
	}
}
