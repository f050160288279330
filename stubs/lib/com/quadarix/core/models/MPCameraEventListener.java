// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core.models;

import androidx.annotation.NonNull;

/** Receives camera events; an animation's end reports FINISHED and its interruption MOVE_CANCELLED. */
public interface MPCameraEventListener {
    void onCameraEvent(@NonNull MPCameraEvent event);

    default void onFinish() {
        onCameraEvent(MPCameraEvent.FINISHED);
    }

    default void onCancel() {
        onCameraEvent(MPCameraEvent.MOVE_CANCELLED);
    }
}
