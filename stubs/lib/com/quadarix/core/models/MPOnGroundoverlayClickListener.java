// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core.models;

import androidx.annotation.Nullable;

/** Receives taps on ground overlays (by their tag). */
public interface MPOnGroundoverlayClickListener {
    void onOverlayClicked(@Nullable String tag);
}
