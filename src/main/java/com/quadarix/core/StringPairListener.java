/*
 * Callback that receives a non-null string key together with a value that may be null.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

interface StringPairListener
{
    void onValues(@NonNull final String key, @Nullable final String value);
}
