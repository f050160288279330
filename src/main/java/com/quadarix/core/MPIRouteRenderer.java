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
     * @param lineWidth - Line width in dp; lineGap the gap of the dashed background line
     */
    @UiThread
    void apply(@NonNull List<MPPoint> geometry, int primaryColor, int secondaryColor, int lineWidth, int lineGap, boolean animated, boolean repeat, long animationDuration, @Nullable MPViewModel startModel, @Nullable MPViewModel endModel);

    @UiThread
    void clear();

    /**
     * Attempt to zoom in on a given route segment
     * @param geometry          - The geometry to be rendered
     * @param animate           - Animate the camera (durationMs long) or move at once
     * @param tilt              - The camera tilt value
     * @param fitMode           - The mode how the camera should fit the content
     * @param top               - Padding in pixels (also bottom, start, end)
     */
    @UiThread
    void moveCamera(@NonNull List<MPPoint> geometry, boolean animate, int durationMs, float tilt, @NonNull MPCameraViewFitMode fitMode, int top, int bottom, int start, int end);

    @AnyThread
    void setOnRouteMarkerClickedListener(MPOnRouteMarkerClickedListener onRouteMarkerClickedListener);
}
