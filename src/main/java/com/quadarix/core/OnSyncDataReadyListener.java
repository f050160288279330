/*
 * Callback interface with one method that receives a nullable MIError loading error.
 */
package com.quadarix.core;

import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

public interface OnSyncDataReadyListener {
    void onSyncReady(@Nullable MIError loadingError);
}
