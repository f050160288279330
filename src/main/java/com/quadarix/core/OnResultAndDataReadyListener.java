package com.quadarix.core;

import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

/**
 * Specialized callback listener, that fires conditionally when some API result is delivered - and -
 * when some potentially related data is ready on disk. See {@link OnResultReadyListener} for the
 * expected outcomes.
 */
public interface OnResultAndDataReadyListener<T> {

    /**
     * Callback method for when objects you've requested from the QuadaRix service have returned.
     * @param result   <code>&lt;T&gt;</code> object or Java's primitives included.
     * @param loadingError If an error occurs during loading, details about it are available here. A
     *                     variety of errors may occur but most are related to network connection
     *                     problems. Note that the error object is <b>not</b> null if offline.
     */
    void onResult(@Nullable T result, @Nullable MIError loadingError);
}
