package app.media.timeline;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * A time value paired with ticks per second. Arithmetic and comparison convert to the larger
 * (finer) timescale first.
 */
public class RationalTime implements Comparable<RationalTime> {
	public static final long DEFAULT_TIMESCALE = 1L;
	public static final long MICROSEC_TIMESCALE = 1000000L;
	// Time expressed in units of timeScale.
	public final double time;
	/**
	 * Time scale as number of ticks per second. Timescale = 1 means that each time unit represents
	 * 1 second while timescale = 600 means that each of the 600 ticks represent 1/600 of a second.
	 */
	public final double timeScale;

	public RationalTime(double time, double timeScale) {
		this.time = time;
		this.timeScale = timeScale;
	}

	public RationalTime add(RationalTime other) {
		// Results take the finer timescale. Adding 1 s (scale 1) and 500000 µs gives 1500000 at
		// scale 1000000.
		if (timeScale >= other.timeScale) {
			return new RationalTime(time + other.rescale(timeScale).time, timeScale);
		} else {
			return new RationalTime(rescale(other.timeScale).time + other.time, other.timeScale);
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || RationalTime.class != o.getClass()) return false;
		// Equality goes through compareTo, so 1 at scale 1 equals 1000000 at scale 1000000.
		return compareTo((RationalTime) o) == 0;
	}

	public boolean greaterThan(@NonNull RationalTime other) {
		// Strict: equal times return false.
		return other.lessThan(this);
	}

	public boolean greaterThanEqual(@NonNull RationalTime other) {
		return this.compareTo(other) >= 0;
	}

	@Override
	public int hashCode() {
		return Objects.hash(time / timeScale);
	}

	// Returns true if this is after other, or equal to it when checkAtBorders is true.
	public boolean isAfter(RationalTime other, boolean checkAtBorders) {
		return other.lessThanInclusive(this, checkAtBorders);
	}

	// Returns true if this is before other, or equal to it when checkAtBorders is true.
	public boolean isBefore(RationalTime other, boolean checkAtBorders) {
		return this.lessThanInclusive(other, checkAtBorders);
	}

	public boolean lessThan(@NonNull RationalTime other) {
		return compareTo(other) < 0;
	}

	public boolean lessThanEqual(@NonNull RationalTime other) {
		return compareTo(other) <= 0;
	}

	/**
	 * inclusive selects <= instead of <.
	 */
	public boolean lessThanInclusive(RationalTime other, boolean inclusive) {
		if (inclusive) {
			return lessThanEqual(other);
		}
		return lessThan(other);
	}

	// Returns a copy of this time converted to newTimeScale.
	public RationalTime rescale(double newTimeScale) {
		// Scales time by newTimeScale / timeScale: 2 at scale 1 becomes 2000000 at scale 1000000.
		// A timeScale of 0 yields Infinity or NaN.
		return new RationalTime((newTimeScale / timeScale) * this.time, newTimeScale);
	}

	public RationalTime subtract(RationalTime other) {
		if (timeScale >= other.timeScale) {
			return new RationalTime(time - other.rescale(timeScale).time, timeScale);
		} else {
			return new RationalTime(rescale(other.timeScale).time - other.time, other.timeScale);
		}
	}

	/**
	 * Only the tick count is multiplied; the timescale is kept.
	 */
	public RationalTime times(int coef) {
		return new RationalTime(time * coef, timeScale);
	}

	@Override
	public int compareTo(@NonNull RationalTime o) {
		// Both sides are compared at the larger timescale. The values are doubles, so rescaled
		// times that should match can differ by rounding.
		if (timeScale > o.timeScale) {
			return Double.compare(time, o.rescale(timeScale).time);
		} else {
			return Double.compare(rescale(o.timeScale).time, o.time);
		}
	}
}
