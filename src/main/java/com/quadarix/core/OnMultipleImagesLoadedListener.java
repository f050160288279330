package com.quadarix.core;

import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

import java.util.HashMap;

/**
 * Interface definition for a callback to be invoked when an image has been loaded from a
 * QuadaRix image service.
 */
public interface OnMultipleImagesLoadedListener {

    /**
     * Will be called when an image has been loaded.
     * @param images A map with all images loaded. Key is the item's name
     * @param loadingError When downloading images go wrong this parameter contains information
     * about that error. Use {@link MPImageBatchItem#getLoadingError()} to determine which items failed to be fetched.
     */
    void onResult(@Nullable HashMap<String, MPImageBatchItem> images, @Nullable MIError loadingError);
}
