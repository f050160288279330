/*
 * Finds the point reached on a spherical Earth by travelling a distance along a great circle from
 * an origin, starting at an initial bearing in degrees.
 */
package app.geo;

import com.google.android.gms.maps.model.LatLng;

public class GeodesicUtils {

	private static final double earthRadius = 6371009;

	// Point reached from origin after travelling the distance along a great circle with the given initial bearing.
	public static LatLng destinationPoint(LatLng origin, double distanceInMeter, double bearing) {
		double newLatitude;
		double newLongitude;

		// Angular distance in radians. For example, earthRadius·π/2 metres from (0, 0) at bearing
		// 90 gives delta π/2, phi2 0 and lambda2 π/2, so the result is (0, 90).
		double delta = distanceInMeter / earthRadius;

		double degreeLatitude = origin.latitude;
		double degreeLongitude = origin.longitude;

		double theta = Math.toRadians(bearing);
		double lambda1 = Math.toRadians(degreeLongitude);
		double phi1 = Math.toRadians(degreeLatitude);
		double sinPhi2 = Math.cos(delta) * Math.sin(phi1) + Math.cos(theta) * (Math.sin(delta) * Math.cos(phi1));
		double phi2 = Math.asin(sinPhi2);
		// lambda2 is not wrapped into ±π here.
		double lambda2 = lambda1 + Math.atan2(Math.sin(delta) * Math.cos(phi1) * Math.sin(theta), Math.cos(delta) - Math.sin(phi1) * sinPhi2);

		newLatitude = Math.toDegrees(phi2);
		newLongitude = Math.toDegrees(lambda2);

		return new LatLng(newLatitude, newLongitude);
	}
}
