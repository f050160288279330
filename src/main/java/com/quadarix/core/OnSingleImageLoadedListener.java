package com.quadarix.core;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

/**
 * Interface definition for a callback to be invoked when an image has been loaded from a
 * QuadaRix image service.
 */
public interface OnSingleImageLoadedListener {
    /**
     * Will be called when an image has been loaded.
     * @param image When the image was loaded and loadingError is not null, this is the image loaded 
     *              else null.
     * @param loadingError When downloading an image goes wrong this parameter contains information 
     *                     about that error, else null.
     */
    void onResult(@Nullable Bitmap image, @Nullable MIError loadingError);
}
