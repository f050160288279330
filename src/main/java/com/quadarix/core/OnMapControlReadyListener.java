package com.quadarix.core;

import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

/**
 * Listener to be called when the MapControl is initialized and ready to receive API calls.
 *
 */
public interface OnMapControlReadyListener {
    /**
     * Callback executed when QuadaRix have successfully built and displayed the venue(s). This occurs on the main thread.
     */
    void onMapControlReady(@Nullable MapControl mapControl, @Nullable MIError loadingError);
}
