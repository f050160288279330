package com.quadarix.core;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * Wrapper class which holds a bitmap and an httpStatus (similar to HTTP status codes) for
 * each request to get the image belonging to a specific image url.
 */
public class MPImageBatchItem {
    /**
     * MPImageProvider stores HTTP_OK (200) on success; otherwise it stores the error's code, or 20
     * when neither a bitmap nor an error was returned.
     */
    private final Bitmap bitmap;
    private final int httpStatus;
    private final Object tag;


    public MPImageBatchItem(@Nullable Bitmap bitmap, int httpStatus) {
        this.bitmap = bitmap;
        this.httpStatus = httpStatus;
        // The two-argument form always leaves the tag null.
        tag = null;
    }

    public MPImageBatchItem(@Nullable Bitmap bitmap, int httpStatus, @Nullable Object tag) {
        this.bitmap = bitmap;
        this.httpStatus = httpStatus;
        this.tag = tag;
    }

    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    /**
     * Get the tag (if set)
     */
    @Nullable
    public Object getTag() { return tag; }
}
