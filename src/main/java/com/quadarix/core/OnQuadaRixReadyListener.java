package com.quadarix.core;

import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

/**
 * Callback for receiving events either when the QuadaRix SDK has been initialized and is ready for use or when it has failed to initialize.
 */
public interface OnQuadaRixReadyListener {
    /**
     * Fired for both outcomes of initialization; check loadingError to tell them apart.
     */
    void onQuadaRixReady(@Nullable MIError loadingError);
}
