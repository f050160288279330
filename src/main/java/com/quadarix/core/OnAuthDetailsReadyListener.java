package com.quadarix.core;

import androidx.annotation.Nullable;

/**
 * Interface definition of a callback which can be supplied to retrieve the {@link MPAuthDetails} from the QuadaRix SDK once the same data is ready
 */
public interface OnAuthDetailsReadyListener
{
    /**
     * authDetails may be null; check it before use.
     */
    void onAuthDetailsReady( @Nullable MPAuthDetails authDetails );
}
