/*
 * Holds an immutable pair of RationalTime start and end values for a media timeline range. The
 * factories build both ends at the microsecond timescale. The long getters truncate the stored
 * time, so durations and ordering are whole microsecond counts.
 */
package app.media.timeline;

import androidx.annotation.NonNull;

public class TimeRange implements Comparable<TimeRange> {

	private final RationalTime startUs;
	private final RationalTime endUs;

	/**
	 * Protected, so code outside this package and its subclasses must use the factory methods,
	 * which fix the timescale at MICROSEC_TIMESCALE.
	 */
	protected TimeRange(RationalTime startUs, RationalTime endUs) {
		this.startUs = startUs;
		this.endUs = endUs;
	}

	public static TimeRange fromMicroSeconds(long startUs, long endUs) {
		return new TimeRange(
			new RationalTime(startUs, RationalTime.MICROSEC_TIMESCALE),
			new RationalTime(endUs, RationalTime.MICROSEC_TIMESCALE)
		);
	}

	/**
	 * The *UsInLong getters cast time without rescaling, so ranges built here are stored in
	 * microseconds: fromSeconds(1.5, 3.0) gives start 1500000 and end 3000000.
	 */
	public static TimeRange fromSeconds(double startSeconds, double endSeconds) {
		return new TimeRange(
			new RationalTime(startSeconds * RationalTime.MICROSEC_TIMESCALE, RationalTime.MICROSEC_TIMESCALE),
			new RationalTime(endSeconds * RationalTime.MICROSEC_TIMESCALE, RationalTime.MICROSEC_TIMESCALE)
		);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || TimeRange.class != o.getClass()) return false;
		TimeRange timeRange = (TimeRange) o;

		// Compares each end through RationalTime.equals, which rescales before comparing, so equal
		// instants at different timescales count as equal.
		return startUs.equals(timeRange.startUs) && endUs.equals(timeRange.endUs);
	}

	public long getDurationUs() {
		return getEndUsInLong() - getStartUsInLong();
	}

	public RationalTime getEndUs() {
		return endUs;
	}

	/**
	 * Casts time without rescaling and truncates toward zero, so 2.9 becomes 2.
	 */
	public long getEndUsInLong() {
		return (long) endUs.time;
	}

	public RationalTime getStartUs() {
		return startUs;
	}

	public long getStartUsInLong() {
		return (long) startUs.time;
	}

	@Override
	public int hashCode() {
		int result = startUs.hashCode();
		result = 31 * result + endUs.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "TimeRange{" +
			"startUs=" + startUs.time +
			", endUs=" + endUs.time +
			'}';
	}

	@Override
	public int compareTo(@NonNull TimeRange timeRange) {
		// Orders by truncated start only. Two ranges with the same start compare as 0 even when
		// their ends differ, while equals returns false for them.
		if (getStartUsInLong() == timeRange.getStartUsInLong()) {
			return 0;
		}
		if (getStartUsInLong() < timeRange.getStartUsInLong()) {
			return -1;
		} else {
			return 1;
		}
	}
}
