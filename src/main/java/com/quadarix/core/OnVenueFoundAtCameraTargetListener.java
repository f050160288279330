package com.quadarix.core;

import androidx.annotation.Nullable;

/**
 * Listener interface invoked whenever and if the camera is centered on a Venue.
 */
public interface OnVenueFoundAtCameraTargetListener {
    /**
     * Invoked when a venue is found at the center of the viewport.
     * WARNING: this callback will also be invoked by {@link MapControl} when venues change, even if
     * the camera is not explicitly moved by user interaction (and also when {@code venue} is null).
     * @param venue The {@link MPVenue} at the center of the camera's viewport.
     */
    void onVenueFoundAtCameraTargetListener(@Nullable MPVenue venue);
}
