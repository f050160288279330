package com.quadarix.core;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

/**
 * Internal MPIPositionPresenter API
 */
public interface MPIPositionPresenter {
    String TAG = "MPIPositionPresenter";
    String MARKER_SIGNATURE = "-<MIBD>-";

    /**
     * Sets if this position marker is visible (or not) on the map.
     */
    @UiThread
    void setVisible(boolean visible);

    /**
     * Checks if this position marker is visible on the map.
     */
    @UiThread
    boolean isVisible();

    /**
     * Remove this position presenter from the map and clean up all resources it may have allocated/handed out.
     */
    @UiThread
    void destroy();

    /**
     * Opacity is limited to 0.0 (fully transparent) through 1.0 (fully opaque).
     */
    @UiThread
    void setMarkerOpacity(@FloatRange(from = 0.0, to = 1.0) float opacity);

    /**
     * Show/hide the position accuracy circle, around the position marker
     */
    @UiThread
    void setAccuracyCircleVisible(boolean visible);

    /**
     * Set the position to be presented by this position presenter
     */
    @UiThread
    void setPosition(@NonNull MPPositionResultInterface result);

    /**
     * Sets a specific user position display rule.
     */
    @UiThread
    void updateDisplayRule(@Nullable MPDisplayRule displayRule);
}
