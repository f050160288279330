/*
 * Moves the camera of a map provider. One method recenters on a point while keeping the current
 * tilt and bearing; the other frames a latitude/longitude bounds with padding. Both hand the final
 * position to the provider's camera operator, choose between animating and jumping, and do nothing
 * when a required argument is null.
 */
package com.quadarix.core;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.quadarix.core.models.MPCameraEvent;
import com.quadarix.core.models.MPCameraEventListener;
import com.quadarix.core.models.MPCameraPosition;
import com.quadarix.core.models.MPIMapProvider;
import com.quadarix.core.models.MPLatLngBounds;

final class CameraHelper
{
    /**
     * Needs provider, current position and target all non-null; if any is missing nothing moves
     * and the listener is never called. With zoom 0 and a current zoom of 17 the new position
     * keeps 17, while zoom 19 replaces it.
     */
    @UiThread
    static void moveCamera2(@Nullable MPIMapProvider mapProvider, @Nullable MPCameraPosition cameraPosition, @Nullable MPPoint target, boolean animate, @FloatRange(from = 0) float zoom, @IntRange(from = 0) int duration, @Nullable MPCameraEventListener cameraEventListener)
    {
        if (mapProvider != null && cameraPosition != null && target != null)
        {
            // Build a new camera position aimed at the target, keeping the current tilt and bearing
            // and the current zoom unless a positive zoom is given
            MPCameraPosition newCameraPosition = new MPCameraPosition.Builder()
                    .setTarget(target.getLatLng())
                    .setZoom(zoom > 0 ? zoom : cameraPosition.getZoom())
                    .setTilt(cameraPosition.getTilt())
                    .setBearing(cameraPosition.getBearing())
                    .build();

            if (animate)
            {
                // A duration of 0 selects the overload without a duration, so the operator's own
                // animation timing applies. Any other value is passed through as the duration.
                if (duration == 0)
                {
                    mapProvider.getCameraOperator().animateCamera(newCameraPosition, cameraEventListener);
                }
                else
                {
                    mapProvider.getCameraOperator().animateCamera(newCameraPosition, duration, cameraEventListener);
                }
            }
            else
            {
                // The jump has no listener parameter, so FINISHED is sent to the listener directly
                // once moveCamera returns.
                mapProvider.getCameraOperator().moveCamera(newCameraPosition);
                if (cameraEventListener != null)
                {
                    cameraEventListener.onCameraEvent(MPCameraEvent.FINISHED);
                }
            }
        }
    }

    /**
     * Unlike moveCamera2, this takes no listener and passes padding to the operator unchanged in
     * both branches.
     */
    @UiThread
    static void fitBounds(@Nullable MPIMapProvider mapProvider, @Nullable MPLatLngBounds mpLatLngBounds, boolean animate, int padding)
    {
        if (mapProvider == null || mpLatLngBounds == null)
        {
            return;
        }

        if (animate)
        {
            mapProvider.getCameraOperator().animateCamera(mpLatLngBounds, padding);
        }
        else
        {
            mapProvider.getCameraOperator().moveCamera(mpLatLngBounds, padding);
        }
    }
}
