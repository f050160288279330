// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.mapspeople.micommon.MICoordinate;
import com.mapspeople.micommon.MICoordinateBounds;

import com.quadarix.core.models.MPLatLng;
import com.quadarix.core.models.MPLatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * A GeoJSON polygon: coordinates are rings of [lng, lat] pairs, the first ring the outline and
 * the others holes. The measures are those of {@link MPMultiPolygonGeometry} over this one polygon.
 */
public class MPPolygonGeometry extends MPGeometry {
    @Nullable
    @SerializedName("bbox")
    double[] mBbox;
    @NonNull
    @SerializedName("coordinates")
    double[][][] mCoordinates;

    private transient MPMultiPolygonGeometry asMulti;
    private transient List<List<MPLatLng>> gmsPath;

    public MPPolygonGeometry() {
        this(new double[0][][]);
    }

    public MPPolygonGeometry(@NonNull double[][][] coordinates) {
        typeId = TYPE_POLYGON;
        type = "Polygon";
        mCoordinates = coordinates;
    }

    @NonNull
    private MPMultiPolygonGeometry multi() {
        if (asMulti == null) {
            MPMultiPolygonGeometry m = new MPMultiPolygonGeometry();
            m.setCoordinates(new double[][][][]{mCoordinates});
            m.setBBox(getBBox());
            asMulti = m;
        }
        return asMulti;
    }

    /** [minLng, minLat, maxLng, maxLat] of the outline (computed when the data has none). */
    @NonNull
    public double[] getBBox() {
        if (mBbox == null || mBbox.length < 4) {
            double minLat = Double.POSITIVE_INFINITY, minLng = Double.POSITIVE_INFINITY;
            double maxLat = Double.NEGATIVE_INFINITY, maxLng = Double.NEGATIVE_INFINITY;
            if (mCoordinates.length > 0) {
                for (double[] c : mCoordinates[0]) {
                    minLng = Math.min(minLng, c[0]);
                    maxLng = Math.max(maxLng, c[0]);
                    minLat = Math.min(minLat, c[1]);
                    maxLat = Math.max(maxLat, c[1]);
                }
            }
            mBbox = new double[]{minLng, minLat, maxLng, maxLat};
        }
        return mBbox;
    }

    @NonNull
    public double[][][] getCoordinates() {
        return mCoordinates;
    }

    public void setCoordinates(@NonNull double[][][] coordinates) {
        mCoordinates = coordinates;
        mBbox = null;
        invalidateCache();
    }

    @Override
    public float getArea() {
        return mCoordinates.length == 0 ? 0f : multi().getArea();
    }

    @Override
    public boolean isInside(@NonNull MPLatLng latLng) {
        return mCoordinates.length > 0 && multi().isInside(latLng);
    }

    public boolean isInside(@NonNull MPPoint point) {
        return isInside(point.getLatLng());
    }

    @Nullable
    @Override
    public MPPoint getPosition() {
        return mCoordinates.length == 0 ? null : multi().getPosition();
    }

    @NonNull
    public MPLatLngBounds getLatLngBounds() {
        double[] b = getBBox();
        return new MPLatLngBounds(new MPLatLng(b[1], b[0]), new MPLatLng(b[3], b[2]));
    }

    /** North-east corner first, as the routing core takes it. */
    @NonNull
    public MICoordinateBounds getBounds() {
        double[] b = getBBox();
        return new MICoordinateBounds(new MICoordinate(b[3], b[2]), new MICoordinate(b[1], b[0]));
    }

    /** Squared distance (metres, scaled as MPMultiPolygonGeometry does) to the nearest edge. */
    public float getSquaredDistanceToEdge(@NonNull MPLatLng latLng) {
        return multi().getSquaredDistanceToEdge(latLng);
    }

    /** The rings as lat/lng lists: the outline first, then the holes. */
    @NonNull
    public List<List<MPLatLng>> getGmsPath() {
        if (gmsPath == null) {
            List<List<MPLatLng>> paths = new ArrayList<>(mCoordinates.length);
            for (double[][] ring : mCoordinates) {
                List<MPLatLng> path = new ArrayList<>(ring.length);
                for (double[] c : ring) {
                    path.add(new MPLatLng(c[1], c[0]));
                }
                paths.add(path);
            }
            gmsPath = paths;
        }
        return gmsPath;
    }

    @Override
    void invalidateCache() {
        super.invalidateCache();
        asMulti = null;
        gmsPath = null;
    }
}
