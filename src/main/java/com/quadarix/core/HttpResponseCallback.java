/*
 * Receives the outcome of a fetch: request, body text, HTTP status and error message.
 */
package com.quadarix.core;

import androidx.annotation.Nullable;

interface HttpResponseCallback {
    void onResponse(@Nullable DownloadRequest request, @Nullable String responseData, int statusCode, @Nullable String errorMessage);
}
