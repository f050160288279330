package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.models.MPCameraPosition;
import com.quadarix.core.models.MPIMapProvider;
import com.quadarix.core.models.MPLatLng;
import com.quadarix.core.models.MPLatLngBounds;

/**
 * A class that represents different states tied to the current camera.
 *
 */
class MapCameraState
{
    private MPIMapProvider mapProvider;
    private MPCameraPosition cameraPosition;
    private MPIProjection projection;

    // This defines what the camera is aiming at
    private MPLatLng target;


    /**
     * The argument is ignored. Every field stays null until attachProvider and setTarget are
     * called.
     */
    MapCameraState(@NonNull MapControl ignored)
    {
    }

    /**
     * Sets the map provider and it creates the first camera position to be used.
     * @param mapProvider - The map provider which is used for all camera movements.
     */
    void attachProvider(MPIMapProvider mapProvider) 
    {
        // A null provider is stored, but the previous position and projection are kept.
        this.mapProvider = mapProvider;
        if (this.mapProvider != null)
        {
            // These are snapshots; call refreshCameraPosition or refreshProjection after the
            // camera moves.
            this.cameraPosition = this.mapProvider.getCameraOperator().getCameraPosition();
            this.projection = this.mapProvider.getCameraOperator().getProjection();
        }
    }

    /**
     * Gets current latitude,longitude bounds visible on the map.
     * @return MPLatLngBounds
     */
    @Nullable
    MPLatLngBounds getVisibleBounds() 
    {
        // Only IllegalStateException is turned into null; it is logged, not rethrown.
        try
        {
            return projection.getVisibleRegion().latLngBounds;
        }
        catch (IllegalStateException e)
        {
            MPDebugLog.LogE("f3", "IllegalStateException caught: " + e.getMessage());
        }

        return null;
    }

    MPIMapProvider getMapProvider()
    {
        return mapProvider;
    }

    /** The position presenter of the attached provider; null while none is attached. */
    @Nullable
    MPIPositionPresenter getPositionPresenter()
    {
        return mapProvider != null ? mapProvider.getPositionPresenter() : null;
    }

    /*
     * Helper methods below
     */

    float getZoom() 
    {
        // Falls back to zoom 15 before any camera position has been read.
        return (this.cameraPosition != null ? this.cameraPosition.getZoom() : 15f);
    }

    MPIProjection getProjection2()
    {
        return projection;
    }

    MPCameraPosition getCameraPosition2()
    {
        return cameraPosition;
    }

    MPLatLng getTarget()
    {
        return target;
    }

    void setTarget(MPLatLng target)
    {
        this.target = target;
    }

    /**
     * Grabs the newest camera position from the map provider.
     */
    void refreshCameraPosition() 
    {
        // Requires an attached provider; there is no null check here.
        this.cameraPosition = mapProvider.getCameraOperator().getCameraPosition();
    }

    /**
     * Grabs the newest projection from the map provider.
     */
    void refreshProjection() 
    {
        this.projection = mapProvider.getCameraOperator().getProjection();
    }
}
