/*
 * Receives a request's raw body stream, status and Last-Modified value; the stream may be null.
 */
package com.quadarix.core;

import androidx.annotation.Nullable;

import java.io.InputStream;

interface ResponseCallback {
    void onResponse(
            @Nullable final DownloadRequest request,
            @Nullable final InputStream inputStream,
            final int statusCode,
            @Nullable final String lastModified
    );
}
