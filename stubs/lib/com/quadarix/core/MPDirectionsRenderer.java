// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.models.MPIMapProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one leg of a route at a time on the map of a MapControl, through the map engine's
 * route renderer, and moves the camera to it.
 */
public class MPDirectionsRenderer {
    /** Told which leg (0-based) is shown. */
    public interface OnLegSelectedListener {
        void onLegSelected(int legIndex);
    }

    private static final int LINE_WIDTH = 4;
    private static final int LINE_GAP = 0;

    @NonNull private final MapControl mapControl;
    @Nullable private MPRoute route;
    private int legIndex;
    @Nullable private OnLegSelectedListener legSelectedListener;
    @Nullable private MPDirectionsLabel label;
    @ColorInt private int foregroundColor = 0xFF3071D9;
    @ColorInt private int backgroundColor = 0xFF9EBEF0;
    private boolean animated;
    private boolean repeat;
    private int animationDuration = 5000;

    public MPDirectionsRenderer(@NonNull MapControl mapControl) {
        this.mapControl = mapControl;
    }

    public void setOnLegSelectedListener(@Nullable OnLegSelectedListener listener) {
        legSelectedListener = listener;
    }

    public void setRoute(@Nullable MPRoute route) {
        this.route = route;
        this.legIndex = 0;
    }

    @Nullable
    public MPRoute getRoute() {
        return route;
    }

    public void setPolylineColors(@ColorInt int foregroundColor, @ColorInt int backgroundColor) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        render();
    }

    public void setLabel(@Nullable MPDirectionsLabel label) {
        this.label = label;
    }

    @Nullable
    public MPDirectionsLabel getLabel() {
        return label;
    }

    /** Animates drawing the leg over durationMs, once or repeatedly. */
    public void setAnimatedPolyline(boolean animated, boolean repeat, int durationMs) {
        this.animated = animated;
        this.repeat = repeat;
        this.animationDuration = durationMs;
        render();
    }

    /** Shows the leg with this index (ignored when out of range). */
    public void selectLegIndex(int index) {
        if (route == null || index < 0 || index >= route.getLegs().size()) return;
        legIndex = index;
        render();
        moveCamera();
        if (legSelectedListener != null) legSelectedListener.onLegSelected(index);
    }

    public void nextLeg() {
        selectLegIndex(legIndex + 1);
    }

    public void previousLeg() {
        selectLegIndex(legIndex - 1);
    }

    public int getSelectedLegIndex() {
        return legIndex;
    }

    /** Floor of the start of the shown leg (0 without a route). */
    public int getSelectedLegFloorIndex() {
        List<MPPoint> points = legPoints();
        return points.isEmpty() ? 0 : points.get(0).getFloorIndex();
    }

    public void clear() {
        route = null;
        legIndex = 0;
        MPIMapProvider provider = mapControl.getMapProvider();
        if (provider != null) provider.getRouteRenderer().clear();
    }

    @NonNull
    private List<MPPoint> legPoints() {
        List<MPPoint> points = new ArrayList<>();
        if (route == null || legIndex >= route.getLegs().size()) return points;
        for (MPRouteStep step : route.getLegs().get(legIndex).getSteps()) {
            for (MPRouteCoordinate c : step.getPoints()) {
                points.add(c.getPoint());
            }
        }
        return points;
    }

    private void render() {
        MPIMapProvider provider = mapControl.getMapProvider();
        List<MPPoint> points = legPoints();
        if (provider == null || points.isEmpty()) return;
        provider.getRouteRenderer().apply(points, foregroundColor, backgroundColor, LINE_WIDTH, LINE_GAP,
                animated, repeat, animationDuration, null, null);
    }

    private void moveCamera() {
        MPIMapProvider provider = mapControl.getMapProvider();
        List<MPPoint> points = legPoints();
        if (provider == null || points.isEmpty()) return;
        provider.getRouteRenderer().moveCamera(points, true, 500, 0f, MPCameraViewFitMode.NORTH_ALIGNED, 0, 0, 0, 0);
    }
}
