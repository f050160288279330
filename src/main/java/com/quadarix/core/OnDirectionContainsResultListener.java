/*
 * Callback that receives an array of venue strings or an error; both may be null.
 */
package com.quadarix.core;

import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

public interface OnDirectionContainsResultListener {

    void onContainsResult(@Nullable String[] venues, @Nullable MIError error );
}
