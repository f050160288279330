// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/** Supplies the icon of a cluster of locations. */
public interface MPClusterIconAdapter {
    @Nullable Bitmap getImage(@NonNull List<MPLocation> locations);
}
