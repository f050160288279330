package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.quadarix.core.models.MPLatLng;

/**
 * Approximates distances, bearings and areas on a flat grid around one reference latitude, turning
 * degree differences into lengths with fixed per-degree scales. Accuracy drops further from that
 * latitude.
 */
public final class MPFastSphericalUtils {

    /**
     * Return the distance in meters
     */
    public static final double UNIT_METERS = 1000D;
    /**
     * Return the distance in km
     */
    public static final double UNIT_KILOMETERS = 1D;
    /**
     * Return the distance in miles
     */
    public static final double UNIT_MILES = 0.621371192237334;
    /**
     * Return the distance in nautical miles
     */
    public static final double UNIT_NAUTICALMILES = 0.5399568034557235;
    /**
     * Return the distance in feet
     */
    public static final double UNIT_FEET = 3280.839895013123;
    /**
     * Return the distance in inches
     */
    public static final double UNIT_INCHES = 39370.078740157485;
    /**
     * Return the distance in yards
     */
    public static final double UNIT_YARDS = 1093.6132983377079;

    /**
     * Units per degree of longitude and latitude. Both stay 0 after the no-argument constructor
     * until updateReferenceLatitude runs, so every distance, area and bearing is 0 before then.
     */
    private double latitudeScale;
    private double longitudeScale;
    /**
     * Units per kilometer: 1000 gives meters. A UNIT_* constant works the same way, e.g.
     * UNIT_MILES makes every result come out in miles.
     */
    private final double scale;

    @VisibleForTesting
    public MPFastSphericalUtils() {
        this.scale = 1000D;
    }

    /**
     * Calculates the approximate area of a polygon with the planar shoelace formula,
     * scaled by the reference latitude. Every ring after the first is subtracted as a hole.
     *
     * @param coordinates The rings of the polygon, each an array of coordinate pairs.
     * @return The area, in the squared units of the scale.
     */
    public double area(@NonNull final double[][][] coordinates) {
        // Shoelace sum over each ring; temp starts at the last point so the first edge closes the
        // ring. A ring that repeats its first point adds a zero-length edge and no area. Hole
        // terms are negated, so holes subtract only when wound the same way as the outer ring.
        double total = 0D;

        for (int a = 0; a < coordinates.length; a++) {
            final double[][] ring = coordinates[a];
            final int len = ring.length;
            int temp = len - 1;

            for (int i = 0; i < len; i++) {
                final double[] point = ring[i];
                final double[] previous = ring[temp];
                total += (point[1] + previous[1]) * (point[0] - previous[0]) * (a > 0 ? -1 : 1);
                temp = i;
            }
        }

        // abs makes the result independent of winding. Example: a 0.001° square at the equator
        // gives 0.001 · 0.001 · 111320.7 · 110567.24 ≈ 12308 m².
        return Math.abs(total) * 0.5 * longitudeScale * latitudeScale;
    }

    /**
     * Calculates the approximate area of several polygons with the planar shoelace formula,
     * scaled by the reference latitude. In each polygon, every ring after the first is subtracted as a hole.
     *
     * @param coordinates The polygons, each an array of rings of coordinate pairs.
     * @return The area, in the squared units of the scale.
     */
    public double area(@NonNull final double[][][][] coordinates) {
        // All polygons feed one total before abs, so they must share the same winding or their
        // areas cancel.
        double total = 0D;

        int i = coordinates.length;
        while (--i >= 0) {
            final double[][][] polygon = coordinates[i];
            for (int a = 0; a < polygon.length; a++) {
                final double[][] ring = polygon[a];
                final int len = ring.length;
                int temp = len - 1;

                for (int n = 0; n < len; n++) {
                    final double[] point = ring[n];
                    final double[] previous = ring[temp];
                    total += (point[1] + previous[1]) * (point[0] - previous[0]) * (a > 0 ? -1 : 1);
                    temp = n;
                }
            }
        }

        return Math.abs(total) * 0.5 * longitudeScale * latitudeScale;
    }

    /**
     * Calculates the approximate area of the rectangle spanned by two corners.
     */
    public double area(@NonNull final MPLatLng fromLatLng,
                       @NonNull final MPLatLng toLatLng) {
        double total = 0;

        // Corners of the axis-aligned rectangle in degree space; the area is |Δlat · Δlng| times
        // both scales.
        final double[][] coordinates = new double[][]{
                {toLatLng.getLat(), fromLatLng.getLng()},
                {toLatLng.getLat(), toLatLng.getLng()},
                {fromLatLng.getLat(), toLatLng.getLng()},
                {fromLatLng.getLat(), fromLatLng.getLng()}
        };

        int temp = coordinates.length - 1;

        for (int i = 0; i < coordinates.length; i++) {
            final double[] point = coordinates[i];
            final double[] previous = coordinates[temp];
            total += (point[1] + previous[1]) * (point[0] - previous[0]);
            temp = i;
        }

        return Math.abs(total) * 0.5 * longitudeScale * latitudeScale;
    }

    /**
     * Interpolate between two points, given as MPLatLng
     *
     * @param from The source location
     * @param to   The destination location
     * @param t    The desired value between 0 and 1.
     * @return The interpolated location
     */
    @NonNull
    public static MPLatLng interpolate(@NonNull MPLatLng from,
                                       @NonNull MPLatLng to,
                                       double t) {
        // Linear in degrees with no wrapping: a pair on either side of ±180° longitude is
        // interpolated the long way round. Static, so no reference latitude is needed.
        double dL = to.getLng() - from.getLng();
        double dl = to.getLat() - from.getLat();

        return new MPLatLng(from.getLat() + dl * t, from.getLng() + dL * t);
    }

    /**
     * This function calculates the bearing, in degrees, between point 1 and point 2.
     *
     * @param from The [ lng, lat ] coordinates to derive the bearing from.
     * @param to   The [ lng, lat ] coordinates to derive the bearing to.
     * @return The bearing, in degrees.
     */
    public double bearing(@NonNull final MPLatLng from,
                          @NonNull final MPLatLng to) {
        final double toLng = to.getLng();
        final double fromLng = from.getLng();
        final double deltaX = (toLng - fromLng) * longitudeScale;
        final double deltaY = (to.getLat() - from.getLat()) * latitudeScale;

        // Points closer than 0.0001 units on both axes (0.1 mm with meters) return 0 instead of an
        // arbitrary angle.
        if (Math.abs(deltaX) < 0.0001 && Math.abs(deltaY) < 0.0001) {
            return 0;
        }

        // atan2(x, y) measures clockwise from north: due east gives 90, due west −90, due south
        // 180.
        final double azimuth = 180D / Math.PI * Math.atan2(deltaX, deltaY);

        return azimuth <= 180D ? azimuth : azimuth - 360D;
    }

    /**
     * This function calculates the squared distance between two given coordinates in meters.
     *
     * @param from The [ lng, lat ] coordinates to calculate the squared distance from.
     * @param to   The [ lng, lat ] coordinates to calculate the squared distance to.
     * @return The distance between the two given coordinates in squared meters or in the the units
     * specified.
     */
    public double sqrDistance(@NonNull final MPLatLng from,
                              @NonNull final MPLatLng to) {
        // Skips the square root; use it for comparing distances.
        final double deltaX = (from.getLng() - to.getLng()) * longitudeScale;
        final double deltaY = (from.getLat() - to.getLat()) * latitudeScale;

        return deltaX * deltaX + deltaY * deltaY;
    }
    /**
     * This function calculates the distance between two given coordinates in meters.
     *
     * @param from The [ lng, lat ] coordinates to calculate the distance from.
     * @param to   The [ lng, lat ] coordinates to calculate the distance to.
     * @return The distance between the two given coordinates in meters or in the the units
     * specified.
     */
    public double distance(@NonNull final MPLatLng from,
                           @NonNull final MPLatLng to) {
        // Flat-earth distance, meant for short spans near the reference latitude.
        final double deltaX = (from.getLng() - to.getLng()) * longitudeScale;
        final double deltaY = (from.getLat() - to.getLat()) * latitudeScale;

        return Math.sqrt(deltaX * deltaX + deltaY * deltaY);
    }

    /**
     * This function calculates the distance between two given coordinates in meters.
     *
     * @param from The [ lng, lat ] coordinates to calculate the Manhattan distance (distance sum of
     * lat/lng) from.
     * @param to   The [ lng, lat ] coordinates to calculate the Manhattan distance (distance sum of
     * lat/lng) from to.
     * @return The distance between the two given coordinates in meters.
     */
    public double manhattanDistance(@NonNull final MPLatLng from,
                                    @NonNull final MPLatLng to) {
        final double deltaX = (from.getLng() - to.getLng()) * longitudeScale;
        final double deltaY = (from.getLat() - to.getLat()) * latitudeScale;

        return Math.abs(deltaX) + Math.abs(deltaY);
    }

    /**
     * This function calculates the squared distance between the point (x, y) and the line segment
     * from (fx, fy) to (tx, ty), in the units of the given coordinates.
     *
     * @return The squared distance to the closest point of the segment.
     */
    public static double getSquaredDistanceToLine(double x,
                                                  double y,
                                                  double fx,
                                                  double fy,
                                                  double tx,
                                                  double ty) {
        double addx = tx - fx;
        double addy = ty - fy;

        // len2 is zero for a degenerate segment, which makes r NaN. The equality check below then
        // falls back to the start point.
        double len2 = addx * addx + addy * addy;

        // r projects the point onto the segment: 0 at the start, 1 at the end, clamped on both
        // sides below. Works in raw input units with no latitude scaling. Example: point (1,1) and
        // segment (0,0)-(2,0) give r = 0.5, closest point (1,0), result 1.
        double r = ((x - fx) * addx + (y - fy) * addy) / len2;

        double px, py;

        if (r < 0 || (fx == tx && fy == ty)) {
            px = fx;
            py = fy;
        } else if (r > 1) {
            px = tx;
            py = ty;
        } else {
            px = fx + addx * r;
            py = fy + addy * r;
        }

        double dx = (x - px);
        double dy = (y - py);

        return dx * dx + dy * dy;
    }

    /**
     * This function calculates the squared distance between the given coordinate and the given line segment.
     *
     * @param coord    A coordinate.
     * @param fromLine The start of the line segment.
     * @param toLine   The end of the line segment.
     * @return The squared distance, in degrees squared.
     */
    public static double getSquaredDistanceToLine(@NonNull MPLatLng coord,
                                                  @NonNull MPLatLng fromLine,
                                                  @NonNull MPLatLng toLine) {
        // Longitude goes in as x and latitude as y.
        return getSquaredDistanceToLine(coord.getLng(), coord.getLat(), fromLine.getLng(), fromLine.getLat(), toLine.getLng(), toLine.getLat());
    }

    public static double getSquaredDistanceToLine(@NonNull MPPoint coord,
                                                  @NonNull MPPoint fromLine,
                                                  @NonNull MPPoint toLine) {
        return getSquaredDistanceToLine(coord.getLng(), coord.getLat(), fromLine.getLng(), fromLine.getLat(), toLine.getLng(), toLine.getLat());
    }

    /**
     * tc1 to tc5 are cos(φ) to cos(5φ), built with cos(nφ) = 2cosφ·cos((n−1)φ) − cos((n−2)φ), so
     * only one cos call is needed. At 0° every tc is 1, giving longitudeScale 111320.7 and
     * latitudeScale 110567.24 m per degree. At 60° the longitude scale drops to about 55802 m.
     */
    public MPFastSphericalUtils(double referenceLatitude) {
        double latRads = Math.PI / 180D * referenceLatitude;

        double c = Math.cos(latRads);

        double tc1 = c;
        double tc2 = 2 * c * c - 1;
        double tc3 = 2 * c * tc2 - tc1;
        double tc4 = 2 * c * tc3 - tc2;
        double tc5 = 2 * c * tc4 - tc3;

        this.longitudeScale = (tc5 * 0.00012 + (tc1 * 111.41513 - tc3 * 0.09455)) * 1000D;
        this.latitudeScale = (tc4 * 0.0012 + (111.13209 - tc2 * 0.56605)) * 1000D;

        this.scale = 1000D;
    }

    /**
     * Same series, scaled by resolutionMeters instead of 1000. The value is units per km, so 1
     * gives km and UNIT_FEET gives feet.
     */
    public MPFastSphericalUtils(double referenceLatitude, double resolutionMeters) {
        double latRads = Math.PI / 180D * referenceLatitude;

        double c = Math.cos(latRads);

        double tc1 = c;
        double tc2 = 2 * c * c - 1;
        double tc3 = 2 * c * tc2 - tc1;
        double tc4 = 2 * c * tc3 - tc2;
        double tc5 = 2 * c * tc4 - tc3;

        this.longitudeScale = (tc5 * 0.00012 + (tc1 * 111.41513 - tc3 * 0.09455)) * resolutionMeters;
        this.latitudeScale = (tc4 * 0.0012 + (111.13209 - tc2 * 0.56605)) * resolutionMeters;

        this.scale = resolutionMeters;
    }

    /**
     * Recomputes both scales in place with the scale chosen at construction, so the unit stays the
     * same. All later results on this instance use the new latitude.
     */
    public MPFastSphericalUtils updateReferenceLatitude(double referenceLatitude) {
        double latRads = Math.PI / 180D * referenceLatitude;

        double c = Math.cos(latRads);

        double tc1 = c;
        double tc2 = 2 * c * c - 1;
        double tc3 = 2 * c * tc2 - tc1;
        double tc4 = 2 * c * tc3 - tc2;
        double tc5 = 2 * c * tc4 - tc3;

        longitudeScale = (tc5 * 0.00012 + (tc1 * 111.41513 - tc3 * 0.09455)) * scale;
        latitudeScale = (tc4 * 0.0012 + (111.13209 - tc2 * 0.56605)) * scale;

        return this;
    }

    public double sqrDistance(@NonNull final MPPoint from,
            @NonNull final MPPoint to) {
        final double[] fromCoordinates = from.coordinates;
        final double[] toCoordinates = to.coordinates;
        // coordinates[0] is taken as longitude and [1] as latitude.
        double deltaX = (fromCoordinates[0] - toCoordinates[0]) * longitudeScale;
        double deltaY = (fromCoordinates[1] - toCoordinates[1]) * latitudeScale;

        return deltaX * deltaX + deltaY * deltaY;
    }

    // x is the latitude, y the longitude
    public double distance(double x1, double y1, double x2, double y2) {
        // Arguments come latitude first, the reverse of the MPPoint coordinate array.
        double len2 = (y1 - y2) * longitudeScale;
        double len = (x1 - x2) * latitudeScale;

        return Math.sqrt(len2 * len2 + len * len);
    }

    // x is the latitude, y the longitude
    public double sqrDistance(double x1, double y1, double x2, double y2) {
        double len2 = (y1 - y2) * longitudeScale;
        double len = (x1 - x2) * latitudeScale;

        return len2 * len2 + len * len;
    }
}
