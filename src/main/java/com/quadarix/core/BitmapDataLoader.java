/*
 * Loads one data item of type T for a base directory and key, using an in-memory map, a cache file
 * under baseDir and the network, and reports it to a single callback. load decodes the cache file
 * and checks memory, then either fetches through NetworkClient or, when offline, falls back to
 * useCachedData. handleResponse turns the HTTP status into a decoded result, a retry, a cached
 * fallback or an MIError. Subclasses supply decodeStream, decodeBody, storeToCache and startLoad.
 * load, downloadFromNetwork, handleResponse, useCachedData and notifyCallback all return early
 * once cancelled is set, and they read it under this object's lock.
 */
package com.quadarix.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Locale;

abstract class BitmapDataLoader<T> {
    protected BitmapLoadCallback<T> callback;
    protected String fileName;
    protected String cacheKey;
    protected String baseDir;
    protected long cachedLength;
    /**
     * Code of the MIError sent when neither the network nor the cache gives data; the constructor
     * sets it to 11.
     */
    protected int errorCode;
    /**
     * Number of refetches made so far for 5xx responses or decode failures. It goes back to 0 when
     * a result or error is delivered or a cached fallback is taken, so each load gets its own
     * budget.
     */
    protected int retryCount = 0;
    private boolean cancelled;
    /**
     * Holds decoded items keyed by memoryKey() or by baseDir, as useSolutionKey selects; put and
     * get must use the same setting to find an entry.
     */
    protected HashMap<String, T> memoryCache = new HashMap<>(1);
    protected WeakReference<Context> contextRef;
    protected boolean useSolutionKey = true;

    BitmapDataLoader(@NonNull WeakReference<Context> contextRef, String baseDir, String cacheKey) {
        errorCode = 11;
        this.contextRef = contextRef;
        this.baseDir = baseDir;
        this.cacheKey = cacheKey;
    }

    protected void downloadFromNetwork(final String fileUrl, final boolean hasDataInMemory, final boolean hasDataOnDisk) {
        synchronized (this) {
            if (cancelled) {
                return;
            }
        }

        DownloadRequest.Builder requestBuilder = new DownloadRequest.Builder(fileUrl);

        // The last-modified value is only added when the cache file decodes to a non-null value.
        // This reparses the whole file, and loadFromFile deletes a file that decodes to null, so a
        // broken cache never supplies it.
        if ((loadFromFile() != null) && (getLastModified() != null)) {
            requestBuilder.setLastModified(getLastModified());
        }

        requestBuilder.setCacheFile(CacheDirectory.toFileName(fileName), baseDir);
        DownloadRequest request = requestBuilder.build();
        // The lambda carries fileUrl and both flags into handleResponse, so retries and cached
        // fallbacks reuse the values from the first call.
        NetworkClient.fetch(request, (HttpResponseCallback) (request2, data, status, error) -> handleResponse(hasDataInMemory, hasDataOnDisk, fileUrl, request2, data, status, error));
    }

    /**
     * Gets the path where the data being loaded will be stored
     *
     * @return a string containing the local path of this file
     */
    @NonNull
    protected String getCachePath() {
        String name = CacheDirectory.toFileName(fileName);
        boolean isImage = false;
        // Example: a name "logo_PNG" splits into "logo" and "PNG", the last part lowercases to
        // "png", and the path becomes baseDir/images/logo_PNG. "data_json", or "photo.png" with no
        // underscore and so one part, stays directly under baseDir.
        String[] parts = name.split("_");
        if (parts.length > 0) {
            String lastPart = parts[parts.length - 1].toLowerCase(Locale.ROOT);
            switch (lastPart) {
                case "jpg":
                case "jpeg":
                case "png":
                case "gif":
                case "bmp":
                case "tif":
                case "tiff":
                    isImage = true;
            }
        }

        String dirPath;

        if (isImage) {
            dirPath = baseDir + File.separator + "images" + File.separator + name;
        } else {
            dirPath = baseDir + File.separator + name;
        }
        return dirPath;
    }

    protected String getLastModified() {
        if (!fileExists()) {
            return null;
        }

        // Null when no cache file exists; otherwise the file's last-modified value as a string for
        // the request builder.
        return FileStore.getLastModifiedString(FileStore.getFile(getCachePath(), null));
    }

    protected boolean fileExists() {
        return FileStore.exists(getCachePath(), null);
    }

    protected synchronized boolean isCancelled() {
        return cancelled;
    }

    protected abstract void storeToCache(String data);

    /**
     * The cancelled check holds the lock, but the callback runs outside it; a null callback drops
     * the result.
     */
    protected void notifyCallback(@Nullable final T data, @Nullable final MIError error) {
        synchronized (this) {
            if (cancelled) return;
        }

        if (callback != null) {
            callback.onResult(data, error);
        }
    }

    @Nullable
    protected abstract T decodeStream(@NonNull InputStream inputStream) throws IOException, com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException;

    @Nullable
    protected abstract T decodeBody(@NonNull String json) throws IOException, com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException;

    /**
     * Closes the stream whether decoding returns or throws; callers must pass a non-null stream,
     * as loadFromFile does after checking openFile.
     */
    @Nullable
    protected T parseStream(@Nullable InputStream inputStream) throws com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException, IOException {
        try {
            return decodeStream(inputStream);
        } finally {
            inputStream.close();
        }
    }

    protected void clearMemory() {
        if (memoryCache != null) {
            memoryCache.clear();
        }
    }

    @Nullable
    protected T loadFromFile() {
        // Returns the decoded cache file, or null when the file is missing, decodes to null or
        // stays unreadable.
        String path = getCachePath();
        final InputStream stream = openFile(path);
        if (stream == null) return null;

        try {
            T result = parseStream(stream);
            stream.close();

            // A file that decodes to null is deleted so later loads and last-modified lookups
            // don't reuse it.
            if (result == null) {
                FileStore.deleteFile(path, null);
            }

            return result;

        } catch (IOException | com.google.gson.JsonIOException | com.google.gson.JsonSyntaxException e) {

            // The file may still be written; retry if it grows
            cachedLength = FileStore.getFile(path, null).length();
            // The length is sampled, then the loader waits 10 ms and checks again. If the file
            // grew, parsing is retried, for as long as it keeps growing. Otherwise the file is
            // deleted. An interrupt stops the load and keeps the thread's interrupt status.
            try {
                Thread.sleep(10);
            } catch (final InterruptedException ex) {
                ex.printStackTrace();
                Thread.currentThread().interrupt();
                return null;
            }
            final boolean isDownloadCompleted = cachedLength < FileStore.getFile(path, null).length();

            if (isDownloadCompleted) {
                return loadFromFile();
            } else {
                FileStore.deleteFile(path, null);
                return null;
            }
        }
    }

    @Nullable
    protected InputStream openFile(String file) {
        if (!FileStore.exists(file, null)) {
            return null;
        }

        return FileStore.openStream(file, null);
    }

    @Nullable
    protected T getFromMemory() {
        // Example: with baseDir "venue" and cacheKey "rules" the key is "venue_rules"; with
        // useSolutionKey false it is just "venue".
        String key = (useSolutionKey) ? memoryKey() : baseDir;
        return memoryCache.get(key);
    }

    protected void putInMemory(@NonNull T data) {
        String key = (useSolutionKey) ? memoryKey() : baseDir;
        memoryCache.put(key, data);
    }

    String memoryKey() {
        return baseDir + "_" + cacheKey;
    }

    /**
     * Restores callback, key mode, sampled length, cancelled flag and memory to their starting
     * state under the lock; retryCount and errorCode keep their values.
     */
    protected synchronized void reset() {
        callback = null;
        useSolutionKey = true;
        cachedLength = 0;
        cancelled = false;
        memoryCache.clear();
    }

    protected abstract void startLoad(@NonNull BitmapLoadCallback<T> callback);

    protected void load(final String fileUrl, BitmapLoadCallback<T> callback) {
        synchronized (this) {
            if (cancelled) {
                return;
            }
        }

        // The callback is stored before any lookup so both the offline error and later network
        // results reach it.
        this.callback = callback;

        // Check for data on disk and in memory. Then check if we have connectivity to determine the next step.
        final T diskData = loadFromFile();
        // The disk read comes first because loadFromFile may delete an undecodable file, so
        // hasDataOnDisk is true only for a file that decoded.
        final boolean hasDataOnDisk = (diskData != null);
        final boolean hasDataInMemory = getFromMemory() != null;

        if (ConnectivityChecker.isConnected(contextRef.get())) {
            downloadFromNetwork(fileUrl, hasDataInMemory, hasDataOnDisk);
        } else {
            if (hasDataOnDisk) {
                useCachedData(fileUrl, hasDataInMemory, true);
            } else {
                // Error. No offline data and not connected
                MPDebugLog.LogE("v", "No offline data available and no connection");
                // Offline with no decodable cache file, the callback gets no data and an MIError
                // with errorCode.
                notifyCallback(null, new MIError(errorCode));
            }
        }
    }

    private void handleResponse(final boolean hasDataInMemory, boolean hasDataOnDisk, final String fileUrl, final DownloadRequest request, final String data, final int status, final String error) {
        synchronized (this) {
            if (cancelled) {
                return;
            }
        }

        try {
            MIError nse = null;
            T result = null;
            boolean notify = true;
            // The status class from HttpStatusMapper2 goes through HttpStatusCategory.ordinal
            // before selecting a branch; any value other than 1 to 4 reports error 8000 with the
            // status.
            switch (HttpStatusCategory.ordinal(HttpStatusMapper2.toStatusCategory(status))) {
                case 1: // 2xx
                    if (status == HttpURLConnection.HTTP_OK) {
                        // Bodies shorter than two characters, such as an empty one, are not
                        // decoded. The value then read from memory may be one stored by an earlier
                        // load, and with none the callback gets null and no error.
                        if (data != null && data.length() >= 2) {
                            result = decodeBody(data);
                        }

                        if (result != null) {
                            putInMemory(result);
                        }

                        result = getFromMemory();

                    } else {
                        nse = new MIError(8000, status);
                    }
                    break;
                case 2: // 3xx
                    if (status == HttpURLConnection.HTTP_NOT_MODIFIED) {
                        // This path notifies through useCachedData by itself and returns, skipping
                        // the shared notify below.
                        useCachedData(fileName, hasDataInMemory, hasDataOnDisk);
                        return;
                    } else {
                        nse = new MIError(8000, status);
                    }
                    break;
                case 3: // 4xx
                    if (status == HttpURLConnection.HTTP_FORBIDDEN) {
                        // 403 maps to error 100; every other code in this branch gives 8002.
                        nse = new MIError(100, status);   // Forbidden
                    } else {
                        nse = new MIError(8002, status);
                    }
                    break;
                case 4: // 5xx
                    // Retries are allowed while retryCount is 0 to 4, so up to 5 more requests
                    // follow the first, each after a 500 ms sleep on the thread running this
                    // handler. notify stays false, so nothing is sent for the failed attempt.
                    if (retryCount < 5) { // retry up to 5 times
                        MPDebugLog.LogE("v", "Received error: " + status + "\t\t retrying...");
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        downloadFromNetwork(fileUrl, hasDataInMemory, hasDataOnDisk);
                        notify = false;
                        retryCount++;
                    } else {
                        // Once the retry budget is spent, the cached data is used when
                        // hasDataOnDisk was set; without it the error is 8001.
                        if (hasDataOnDisk) {
                            MPDebugLog.LogE("v", "Received error: " + status + "\t\t fallback to cached data.");
                            retryCount = 0;
                            useCachedData(fileName, hasDataInMemory, hasDataOnDisk);
                            return;
                        } else {
                            MPDebugLog.LogE("v", "Received error: " + status + "\t\t And no cached data found!");
                            nse = new MIError(8001, status);
                        }
                    }
                    break;
                default:
                    nse = new MIError(8000, status);
                    break;
            }

            if (notify) {
                notifyCallback(result, nse);
                // Clearing retryCount after delivery gives the next load on this instance a fresh
                // retry budget.
                retryCount = 0;
            }

        } catch (com.google.gson.JsonIOException | com.google.gson.JsonSyntaxException | IOException e) {
            e.printStackTrace();
            // A decode failure refetches and ignores the cache, up to the same retry limit.
            if (retryCount < 5) {
                retryCount++;
                downloadFromNetwork(fileUrl, false, false); // Something went wrong here that we can't process, ignore any cached data and refresh from server
            } else {
                // Five failed decodes in a row end the load with error 8000 and the status of the
                // last response.
                retryCount = 0;
                notifyCallback(null, new MIError(8000, status));
            }
        }
    }

    protected void useCachedData(String fileUrl, boolean hasDataInMemory, boolean hasDataOnDisk) {
        synchronized (this) {
            if (cancelled) {
                return;
            }
        }

        T result = getFromMemory();

        // A memory hit is used as is, except a LocationCollection, which is always read again from
        // the cache file; a value read from disk is put back into memory.
        if (result == null || result instanceof LocationCollection) {
            result = loadFromFile();

            if (result != null) {
                putInMemory(result);
            }
        }

        // After the data has been used and it has not been superseded by other data.
        // First check that we are loading from the same type of data, then check that data was not
        // abandoned in favor of a request with data from a different role.
        if (fileUrl.equals(fileName) || !fileName.contains("appUserRoleIds")) {
            if (result == null) {
                notifyCallback(result, new MIError(errorCode));
            } else {
                notifyCallback(result, null);
            }
        } else {
            // From handleResponse, fileUrl is fileName, so the branch above always runs there.
            // From load, with a URL different from fileName and a fileName containing
            // appUserRoleIds, this refetches fileName instead of notifying.
            downloadFromNetwork(fileName, hasDataInMemory, hasDataOnDisk);
        }
    }
}
