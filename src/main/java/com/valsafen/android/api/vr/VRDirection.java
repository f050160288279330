package com.valsafen.android.api.vr;

public class VRDirection {
	private final double pitch;
	private final double roll;
	private final double yaw;

	/**
	 * The two-argument form fixes roll at 0.
	 */
	public VRDirection(double pitch, double yaw) {
		this(pitch, 0.0, yaw);
	}

	/**
	 * @param pitch in degrees
	 * @param roll in degrees
	 * @param yaw in degrees
	 */
	public VRDirection(double pitch, double roll, double yaw) {
		// Each angle is checked on its own, e.g. pitch 200 becomes 0 while yaw 90 stays 90.
		this.pitch = normalize(pitch);
		this.roll = normalize(roll);
		this.yaw = normalize(yaw);
	}

	// angles outside [-180, 180] fall back to 0
	private double normalize(double angle) {
		if (angle < -180 || angle > 180) {
			return 0.0;
		}
		return angle;
	}

	/**
	 * @return pitch in degrees
	 */
	public double getPitch() {
		return pitch;
	}

	/**
	 * @return roll in degrees
	 */
	public double getRoll() {
		return roll;
	}

	/**
	 * @return yaw in degrees
	 */
	public double getYaw() {
		return yaw;
	}

	@Override
	public String toString() {
		// Rounding to two decimals affects only this text, e.g. 12.3456 prints as 12.35; the
		// getters return the stored value.
		return "VRDir{ " +
				"pitch=" + Math.round(pitch * 100) / 100.0 + ", " +
				"roll=" + Math.round(roll * 100) / 100.0 + ", " +
				"yaw=" + Math.round(yaw * 100) / 100.0 +
				" }";
	}

}
