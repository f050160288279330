package com.quadarix.core;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import java.util.List;

public interface MPIRouteRenderer {

    interface MPOnRouteMarkerClickedListener {
        /**
         * Receives the id of the route marker that was clicked.
         */
        void onRouteMarkerClicked(String markerId);
    }

    /**
     * Called by Map Control when a route is found to be displayed
     * @param geometry  - The geometry to be rendered
     * @param startKey  - The transition index from which to start drawing
     */
    @UiThread
    void apply(@NonNull List<MPPoint> geometry, int startKey, int polylineNearestVertexIndex, int primaryColor, int secondaryColor, boolean useAlternateMarkers, boolean useFocusedMarkers, long stairwayIDtoIgnore, @Nullable MPViewModel startModel, @Nullable MPViewModel endModel);

    @UiThread
    void clear();

    /**
     * Attempt to zoom in on a given route segment
     * @param geometry          - The geometry to be rendered
     * @param wideScreen        - Indicates current orientation
     * @param startIndex        - the MPPoint from which to begin the zoom
     * @param pitch             - The camera pitch value
     * @param fitMode           - The mode how the camera should fit the content
     * @param stairwayIDtoIgnore - The stairway ID (if any) to be ignored
     * @param routeMarkerMinSize - The size (min side) of route markers
     * @param startMarkerHeight  - height in pixels of the start marker
     */
    @UiThread
    void moveCamera(@NonNull List<MPPoint> geometry, boolean wideScreen, int startIndex, float pitch, @NonNull MPCameraViewFitMode fitMode, int stairwayIDtoIgnore, int routeMarkerMinSize, int startMarkerHeight, int endMarkerHeight);

    @AnyThread
    void setOnRouteMarkerClickedListener(MPOnRouteMarkerClickedListener onRouteMarkerClickedListener);
}
