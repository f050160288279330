package com.quadarix.core;

import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

/**
 * Callback delivering a file path or an error.
 */
interface IconCacheKeyCallback {
    /**
     * Invoked when a resulting file/path is available.
     *
     * @param filePath The resulting file path.
     * @param error    Error if one occurred.
     */
    void onResult(@Nullable String filePath, @Nullable MIError error);
}
