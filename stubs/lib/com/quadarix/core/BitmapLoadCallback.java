// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

/** Receives what a {@link BitmapDataLoader} loaded (null with an error when it failed). */
interface BitmapLoadCallback<T> {
    void onResult(@Nullable T data, @Nullable MIError error);
}
