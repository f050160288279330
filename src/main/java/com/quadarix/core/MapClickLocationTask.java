package com.quadarix.core;

import android.content.Context;
import android.graphics.Point;

import androidx.annotation.NonNull;

import com.quadarix.core.models.MPLatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Resolves a map click into locations on one floor. mapClickListener is notified first, and the
 * best match is selected only if the listener does not consume the click.
 */
class MapClickLocationTask implements Runnable {

    @NonNull
    MPLatLng clickLatLng;
    @NonNull
    MPIProjection projection;
    @NonNull
    OnLocationSelectedListener selectedListener;
    Context context;
    int floorIndex;
    ArrayList<MPLocation> candidates;
    MPOnMapClickListener mapClickListener;

    MapClickLocationTask(@NonNull MPLatLng clickLatLng,
                         @NonNull MPIProjection projection,
                         @NonNull OnLocationSelectedListener selectedListener,
                         Context context,
                         int floorIndex,
                         ArrayList<MPLocation> candidates,
                         MPOnMapClickListener mapClickListener) {

        this.clickLatLng = clickLatLng;
        this.projection = projection;
        this.selectedListener = selectedListener;
        this.context = context;
        this.floorIndex = floorIndex;
        this.candidates = candidates;
        this.mapClickListener = mapClickListener;
    }

    @Override
    public void run() {
        // Nothing to do without a context.
        if(context == null)
            return;

        MPLatLng tl, br;
        Point oc = projection.toScreenLocation(clickLatLng);
        assert oc != null;
        // Half of 48dp, so the search box reaches m pixels to each side of the click. If 48dp is
        // 96px, m is 48.
        int m = DisplayHelper.dpToPx(48)>>1;
        Point btl = new Point(oc.x + m, oc.y - m);
        Point bbr = new Point(oc.x - m, oc.y + m);
        // If either corner cannot be converted, run ends without calling any listener.
        tl = projection.fromScreenLocation(btl);
        br = projection.fromScreenLocation(bbr);
        final float maxArea;

        if (tl != null && br != null) {
            MPMapExtend ext = new MPMapExtend(br, tl);
            final List<MPLocation> locations = QuadaRix.getInstance().getLocationService().getLocationsOnFloor(ext,  floorIndex);

            // Computed once per click and then applied to every location found in the extent.
            maxArea = (float) ext.area() * 0.3402778F;

            {
                // Filter out any locs that are not part of data set initially delivered to the map client.
                final ArrayList<MPLocation> filteredLocs = new ArrayList<>(locations.size());
                if (!locations.isEmpty()) {   // filter locs on candidates and sort on criteria.
                    // The loop walks backwards, so filteredLocs is in reverse order.
                    // Collections.sort is stable, so ties from compareByGeometry keep that
                    // reversed order.
                    for (int iLoc = locations.size() - 1; iLoc >= 0; --iLoc) {
                        final MPLocation loc = locations.get(iLoc);
                        // Membership uses equals() and scans candidates linearly for each
                        // location.
                        if (candidates.contains(loc) // Is part of 'initial' data set?
                                && loc.getGeometry().getArea() > maxArea // Is larger than the given share of the extent?
                                && loc.getGeometry().isInside(clickLatLng) // Is actually inside the click point?
                        )
                            filteredLocs.add(loc);
                    }
                }
                if (!filteredLocs.isEmpty()) {
                    // After sorting, index 0 holds the best match, which is the one selected
                    // below.
                    Collections.sort(filteredLocs, this::compareByGeometry);
                }

                boolean event = false;
                if ((mapClickListener != null)) {
                    // The listener always gets a non-null list, possibly empty. Returning true
                    // suppresses the selection.
                    event = mapClickListener.onMapClick(clickLatLng, filteredLocs.isEmpty() ? new ArrayList<>() : filteredLocs);
                }
                if (!event && !filteredLocs.isEmpty()) { // if no listener interrupted us, fire normal locationSelect behaviour.
                    final MPLocation selLoc = filteredLocs.get(0);
                    if (selLoc != null) {
                        selectedListener.onLocationSelected(selLoc);
                    }
                }
            }
        }
    }

    /**
     * Determines order based on:
     * <ol>
     *     <li>If clickLatLng is inside one of the locations but not the other, it will be sorted before the other.</li>
     *     <li>Second, the order is determined based on the distance to the border of the polygon of both locations. The location whose polygon is closest to the clickLatLng will be sorted next.</li>
     * </ol>
     * NB: Will not provide full ordering of locations.
     * @return -1: loc is sorted first. 1: otherLoc is sorted first. 0: The order could not be determined, keep original order.
     */
    private int compareByGeometry(MPLocation loc, MPLocation otherloc) {
        // Every filtered location already contains the click point, so the inside test ties here
        // and ordering comes from border distance.
        final MPGeometry geometry = loc.getGeometry();
        final MPGeometry otherGeometry = otherloc.getGeometry();
        final boolean containsPoint = geometry.isInside(clickLatLng);
        final boolean otherContainsPoint = otherGeometry.isInside(clickLatLng);

        // If any of the locations has the click point inside, order it first:
        if (containsPoint != otherContainsPoint) {
            return containsPoint ? -1 : 1;
        }

        // Find distance to borders:
        float distanceToBorder;
        if (geometry instanceof MPMultiPolygonGeometry)
            distanceToBorder = ((MPMultiPolygonGeometry)geometry).getSquaredDistanceToEdge(clickLatLng);
        else
            distanceToBorder = ((MPPolygonGeometry)geometry).getSquaredDistanceToEdge(clickLatLng);
        float otherDistanceToBorder;
        if (otherGeometry instanceof MPMultiPolygonGeometry)
            otherDistanceToBorder = ((MPMultiPolygonGeometry)otherGeometry).getSquaredDistanceToEdge(clickLatLng);
        else
            otherDistanceToBorder = ((MPPolygonGeometry)otherGeometry).getSquaredDistanceToEdge(clickLatLng);

        // Squared distances order the same way as plain distances, so no square root is needed.
        if (distanceToBorder < otherDistanceToBorder) return -1;
        else if (distanceToBorder > otherDistanceToBorder) return 1;

        // Seems the order could not be determined. Preserve unsorted order.
        return 0;
    }
}
