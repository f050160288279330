// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A source of the user position (a device service in the app). */
public interface MPPositionProvider {
    void addOnPositionUpdateListener(@NonNull OnPositionUpdateListener listener);

    void removeOnPositionUpdateListener(@NonNull OnPositionUpdateListener listener);

    @Nullable MPPositionResultInterface getLatestPosition();
}
