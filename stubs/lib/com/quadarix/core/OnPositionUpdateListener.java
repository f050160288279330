// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;

/** Told of position updates; start and failure are optional. */
public interface OnPositionUpdateListener {
    default void onPositioningStarted(@NonNull MPPositionProvider positionProvider) {
    }

    void onPositionUpdate(@NonNull MPPositionResultInterface positionResult);

    default void onPositionFailed(@NonNull MPPositionProvider positionProvider) {
    }
}
