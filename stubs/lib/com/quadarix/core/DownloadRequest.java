// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One HTTP request of the SDK: url, method (1 GET, 2 POST), JSON body, priority, thread mode
 * (1 or 3 queued, 2 in the background), conditional Last-Modified, auth token and the file the
 * answer is cached to.
 */
class DownloadRequest {
    static final int METHOD_GET = 1;
    static final int METHOD_POST = 2;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    @NonNull private final String url;
    private final int method;
    private final int priority;
    private final int threadMode;
    @Nullable private final String body;
    @Nullable private final String key;
    @Nullable private final String lastModified;
    @Nullable private final String authToken;
    @Nullable private final File cacheFile;

    private DownloadRequest(@NonNull Builder b) {
        url = b.url;
        method = b.method;
        priority = b.priority;
        threadMode = b.threadMode;
        body = b.body;
        key = b.key != null ? b.key : b.url;
        lastModified = b.lastModified;
        authToken = b.authToken;
        cacheFile = b.cacheName != null ? FileStore.getFile(b.cacheName, b.cacheDir) : null;
    }

    @NonNull String getUrl() { return url; }
    int getMethod() { return method; }
    int getPriority() { return priority; }
    int getThreadMode() { return threadMode; }
    @Nullable String getBody() { return body; }
    @Nullable String getKey() { return key; }
    @Nullable String getLastModified() { return lastModified; }
    @Nullable File getCacheFile() { return cacheFile; }

    /** Scheme and host of the url, e.g. "https://gateway.example". */
    @NonNull
    String getBaseUrl() {
        Uri uri = Uri.parse(url);
        return uri.getScheme() + "://" + uri.getHost();
    }

    /** The OkHttp request, with the SDK headers and the gateway's session token when there is one. */
    @NonNull
    Request buildHttpRequest(@Nullable Gateway gateway) {
        Request.Builder builder = new Request.Builder().url(url)
                .header("Accept-Encoding", "gzip")
                .header("QuadaRix-SDK-Version", "Android/" + BuildConfig.VERSION_NAME);
        if (gateway != null && gateway.getSessionToken() != null) {
            builder.header("X-Session-Token", gateway.getSessionToken());
        }
        if (lastModified != null) {
            builder.header("If-Modified-Since", lastModified);
        }
        if (authToken != null) {
            builder.header("Authorization", "Bearer " + authToken);
        }
        if (method == METHOD_POST) {
            builder.post(RequestBody.create(body != null ? body : "", JSON));
        } else {
            builder.get();
        }
        return builder.build();
    }

    static class Builder {
        @NonNull private String url;
        private int method = METHOD_GET;
        private int priority;
        private int threadMode = 1;
        @Nullable private String body;
        @Nullable private String key;
        @Nullable private String lastModified;
        @Nullable private String authToken;
        @Nullable private String cacheName;
        @Nullable private String cacheDir;

        Builder(@NonNull String url) {
            this.url = url;
        }

        /** Appends a path and (when given) a query string to the url. */
        @NonNull
        Builder setPath(@NonNull String path, @Nullable String query) {
            StringBuilder sb = new StringBuilder(url);
            if (!url.endsWith("/") && !path.startsWith("/")) sb.append('/');
            sb.append(path);
            if (query != null && !query.isEmpty()) sb.append(query.startsWith("?") ? "" : "?").append(query);
            url = sb.toString();
            return this;
        }

        @NonNull Builder setMethod(int method) { this.method = method; return this; }
        @NonNull Builder setPriority(int priority) { this.priority = priority; return this; }
        @NonNull Builder setThreadMode(int threadMode) { this.threadMode = threadMode; return this; }
        @NonNull Builder setBody(@Nullable String body) { this.body = body; return this; }
        @NonNull Builder setKey(@Nullable String key) { this.key = key; return this; }
        @NonNull Builder setLastModified(@Nullable String lastModified) { this.lastModified = lastModified; return this; }
        @NonNull Builder setAuthToken(@Nullable String authToken) { this.authToken = authToken; return this; }

        /** Caches the answer to file name in the directory (relative to the SDK's files). */
        @NonNull
        Builder setCacheFile(@NonNull String fileName, @Nullable String directory) {
            cacheName = fileName;
            cacheDir = directory;
            return this;
        }

        @NonNull
        Builder setCacheTarget(@NonNull String fileName, @Nullable String directory) {
            return setCacheFile(fileName, directory);
        }

        @NonNull
        Builder setTarget(@NonNull String fileName, @Nullable String directory) {
            return setCacheFile(fileName, directory);
        }

        @NonNull
        DownloadRequest build() {
            return new DownloadRequest(this);
        }
    }
}
