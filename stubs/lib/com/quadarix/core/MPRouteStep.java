// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** One step of a route leg: from, to, distance, duration, instructions and path. */
public class MPRouteStep {
    @Nullable @SerializedName("distance") MPRouteProperty distance;
    @Nullable @SerializedName("duration") MPRouteProperty duration;
    @Nullable @SerializedName("start_location") MPRouteCoordinate startLocation;
    @Nullable @SerializedName("end_location") MPRouteCoordinate endLocation;
    @Nullable @SerializedName("html_instructions") String htmlInstructions;
    @Nullable @SerializedName("travel_mode") String travelMode;
    @Nullable @SerializedName("maneuver") String maneuver;
    @Nullable @SerializedName("highway") String highway;
    @Nullable @SerializedName("route_context") String routeContext;
    @Nullable @SerializedName("geometry") List<MPRouteCoordinate> geometry;
    /** Encoded polyline of the path (Google polyline encoding). */
    @Nullable @SerializedName("polyline") EncodedPolyline polyline;

    public double getDistance() { return distance != null ? distance.getValue() : 0.0; }
    public double getDuration() { return duration != null ? duration.getValue() : 0.0; }
    @Nullable public MPRouteCoordinate getStartLocation() { return startLocation; }
    @Nullable public MPRouteCoordinate getEndLocation() { return endLocation; }
    @Nullable public String getHtmlInstructions() { return htmlInstructions; }
    @Nullable public String getTravelMode() { return travelMode; }
    @Nullable public String getManeuver() { return maneuver; }
    @Nullable public String getHighway() { return highway; }
    @Nullable public String getRouteContext() { return routeContext; }

    @NonNull
    public List<MPRouteCoordinate> getGeometry() {
        return geometry != null ? geometry : new ArrayList<>();
    }

    @Nullable
    public String getPolyline() {
        return polyline != null ? polyline.points : null;
    }

    /** The path: the point list, or the decoded polyline (on the floor of the step's start). */
    @NonNull
    public List<MPRouteCoordinate> getPoints() {
        if (geometry != null) return geometry;
        List<MPRouteCoordinate> points = new ArrayList<>();
        String encoded = getPolyline();
        if (encoded == null) return points;
        int floor = startLocation != null ? startLocation.getFloorIndex() : 0;
        int index = 0;
        long lat = 0, lng = 0;
        while (index < encoded.length()) {
            long[] r = decode(encoded, index);
            lat += r[0];
            index = (int) r[1];
            r = decode(encoded, index);
            lng += r[0];
            index = (int) r[1];
            points.add(new MPRouteCoordinate(lat / 1e5, lng / 1e5, floor));
        }
        return points;
    }

    private static long[] decode(String s, int index) {
        long result = 0;
        int shift = 0;
        int b;
        do {
            b = s.charAt(index++) - 63;
            result |= (long) (b & 0x1f) << shift;
            shift += 5;
        } while (b >= 0x20 && index < s.length());
        long value = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
        return new long[]{value, index};
    }

    /** Puts the path into the encoded polyline and drops the point list. */
    public void replaceGeometryWithPolyline() {
        if (geometry == null || geometry.isEmpty()) return;
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (MPRouteCoordinate c : geometry) {
            long lat = Math.round(c.getLat() * 1e5);
            long lng = Math.round(c.getLng() * 1e5);
            encode(lat - lastLat, out);
            encode(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        polyline = new EncodedPolyline(out.toString());
        geometry = null;
    }

    private static void encode(long v, StringBuilder out) {
        v = v < 0 ? ~(v << 1) : (v << 1);
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    /** The JSON object {"points": "..."} of an encoded polyline. */
    static class EncodedPolyline {
        @Nullable @SerializedName("points") String points;

        EncodedPolyline(@Nullable String points) {
            this.points = points;
        }
    }
}
