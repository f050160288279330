/*
 * Loads a Bitmap from a URL using a disk cache under baseDir/images and an in-memory copy. load
 * samples cache state, memory and connectivity once, then either serves the cached copy or calls
 * fetchRemote. handleResponse decodes a 200 response, writes the bitmap as PNG to the cache path,
 * puts it in memory and delivers it. Other statuses lead to a retry, a cache fallback or an
 * MIError. cacheFileName is set lazily by getCachePath, and load can replace it for query URLs
 * when offline.
 */
package com.quadarix.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

class ImageLoader extends CachedDataLoader<Bitmap>
{
    /**
     * Name of the cached file, derived from fileName by CacheFileNames.toCacheName; it stays null
     * until getCachePath or load sets it.
     */
    private String cacheFileName;
    private String baseDir;

    ImageLoader(@NonNull WeakReference<QuadaRix> quadaRix, String fileName, String baseDir)
    {
        super(quadaRix,null,null);
        this.fileName = fileName;
        this.baseDir = baseDir;
    }

    @Override
    protected void load(@NonNull final LoadCallback callback) {
        this.load(this.fileName,callback);
    }

    @Override
    protected Object parseString(@NonNull String src) throws IOException, com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException {
        // Images are decoded only from streams, so string input always yields null.
        return null;
    }

    @Override
    protected void setJson(String json) {
    }

    @Override
    protected boolean isCached()
    {
        String cachePath = getCachePath();

        // Check without a directory first:
        if (FileStore.exists(cachePath, null)) {
            return true;
        }

        // Then within the images directory:
        String imageDir = PathUtils.join(new StringBuilder().append(this.baseDir), File.separator, "images");
        // The same cache path is checked a second time, now with baseDir/images given as the
        // directory; either hit counts as cached.
        return (FileStore.exists(cachePath, imageDir));
    }

    @Override
    @Nullable
    protected Object readCachedBitmap()
    {
        String dir = this.baseDir + File.separator + "images";
        // The path is baseDir/images/cacheFileName, so it matches getCachePath only once
        // cacheFileName has been set.
        InputStream is = openCached(dir + File.separator + cacheFileName);
        Object object = null;
        if (is != null) {
            try
            {
                object = (Bitmap) parse(is);
            }
            catch (IOException | com.google.gson.JsonIOException | com.google.gson.JsonSyntaxException ignored) {
                // If decoding throws, the stream is left as is and null is returned.
                return object;
            }
            try {
                is.close();
                if (object == null)
                {
                    // Cached bitmap may have been corrupted, attempt deletion:
                    FileStore.deleteFile(getCachePath(), null);
                }
            } catch (IOException | com.google.gson.JsonIOException | com.google.gson.JsonSyntaxException ignored) {
            }
        }
        return object;
    }

    @Override
    protected void load(String url, LoadCallback callback) {
        // A cancelled loader returns without delivering anything.
        if (isCancelled()) {
            return;
        }

        Object object = null;

        this.callback = callback;

        // Cache state, memory presence and connectivity are read once here and decide the whole
        // path below.
        boolean isCached = isCached();
        boolean fromMemory = getFromMemory() != null;
        boolean isConnected = ConnectivityChecker.isConnected(null);

        // For an uncached URL with a query, such as one ending in '?v=2', when offline the cache
        // name is recomputed with everything from '?' removed. The cache is then checked again, so
        // a copy stored under the name without the query can still be served.
        if (!isCached && Pattern.compile("(.*\\?.*=.*)").matcher(url).find()) {
            if (!ConnectivityChecker.isConnected(null)) {
                this.cacheFileName = CacheFileNames.toCacheName(this.fileName).replaceAll("(\\?.*)","").trim();
                isCached = isCached();
            }
        }

        // Online: fetch from the network unless the image is both on disk and in memory. Offline:
        // use the disk cache if present, otherwise deliver a null result with errorCode.
        if (isConnected) {
            if (isCached && fromMemory) {
                loadWithCache(url, true, true);
            } else {
                fetchRemote(url, fromMemory, isCached);
            }
        } else {
            if (isCached) { // So long we have offline data, we are happy.
                loadWithCache(url, fromMemory, true);
            } else {
                MPDebugLog.LogE("v", "No offline data available and no connection");
                this.deliver(object, new MIError(this.errorCode));
            }
        }
    }

    @Override
    protected Object parseStream(@NonNull InputStream is) throws IOException, com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException {
        Bitmap bm;

        // The match result is not used.
        MPConstants.IMAGE_URL_PATTERN.matcher(fileName).matches();
        // BitmapFactory.decodeStream returns null for data it cannot decode, so object may be null
        // without an exception.
        Bitmap image = BitmapFactory.decodeStream(is);
        bm = image;

        return bm;
    }

    @Override
    @NonNull
    protected String getCachePath() {
        // Computed once from fileName; for baseDir "/data/x" the path is "/data/x/images/"
        // followed by the cache name.
        if (this.cacheFileName == null) {
            this.cacheFileName = CacheFileNames.toCacheName(this.fileName);
        }
        return baseDir + File.separator + "images" + File.separator + cacheFileName;
    }

    @Override
    protected void fetchRemote(String url, boolean fromMem, boolean isCached) {
        DownloadRequest.Builder builder = new DownloadRequest.Builder(url);
        // The auth token is attached only when one is available.
        if (this.getAuthToken() != null) {
            builder.setAuthToken(this.getAuthToken());
        }

        // The cache target name is computed from fileName directly, not from cacheFileName, so it
        // ignores the query-stripped name set in load.
        builder.setCacheTarget(CacheFileNames.toCacheName(fileName),
                        PathUtils.join(new StringBuilder().append(this.baseDir), File.separator, "images"));

        DownloadRequest request = builder.build();
        // fromMem and isCached are passed through the lambda so handleResponse can fall back to
        // the cache with the state sampled before the request.
        NetworkClient.fetch(request, (ResponseCallback) (req, stream, code, description) -> handleResponse(fromMem, isCached, url, req, stream, code, description));
    }

    private void handleResponse(boolean fromMem, boolean isCached, String url, DownloadRequest req, InputStream is, int response, String message) {
        // A cancelled loader ignores the response and delivers nothing.
        if (isCancelled()) {
            return;
        }

        MIError error = null;
        Object object = null;

        boolean deliver = true;

        try {
            // The status is first mapped to a category and then to a number from 1 to 4. Within
            // category 1 only 200 counts as success, and within category 2 only 304 is handled.
            switch (StatusCategories.toErrorCode(HttpStatusMapper2.toStatusCategory(response))) {
                case 1:
                    if (response == HttpStatus.HTTP_OK_200) {
                        if (is != null) {
                            // A 200 with a null stream leaves object null, which is then delivered
                            // with no error.
                            object = this.parseStream(is);
                        }
                        if (object != null && !isCancelled()) {
                            // The decoded bitmap is written as PNG to the disk cache. It is then
                            // stored in memory and read back, so the delivered object is the copy
                            // held in memory.
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            ((Bitmap) object).compress(Bitmap.CompressFormat.PNG, 100, bos);

                            FileStore.writeBytes(this.getCachePath(), null, bos.toByteArray());
                            putMemory(object);
                            object = getFromMemory();
                        }
                    }
                    else {
                        error = new MIError(MIError.HTTP_UNHANDLED_CODE, response);
                    }
                    break;

                case 2:
                    if (response == HttpStatus.HTTP_NOT_MODIFIED_304) {
                        // 304 means the cached copy is current, so loadWithCache delivers it and
                        // no delivery happens here.
                        deliver = false;
                        loadWithCache(this.fileName, fromMem, isCached);
                    } else {
                        error = new MIError(MIError.HTTP_UNHANDLED_CODE, response);
                    }
                    break;

                case 3: {
                    // 403 is reported as INVALID_API_KEY; any other status in this category is
                    // reported as HTTP_CLIENT_ERROR_CODE. Both keep the HTTP status.
                    if (response == 403) {
                        error = new MIError(MIError.INVALID_API_KEY, response);
                    } else {
                        error = new MIError(MIError.HTTP_CLIENT_ERROR_CODE, response);
                    }
                    break;
                }

                case 4: {
                    // Up to five retries, each after a 500 ms sleep on the calling thread. After
                    // that, the cached copy is used if one exists; otherwise
                    // HTTP_SERVER_ERROR_CODE is delivered with the status.
                    if (retryCount < 5) {
                        MPDebugLog.LogW("v", "Received error: " + response + "\t\t retrying...");

                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        fetchRemote(url, fromMem, isCached);
                        retryCount++;
                        deliver = false;
                    } else {
                        if (isCached) {
                            MPDebugLog.LogW("v",
                                            "Received error: " + response + "\t\t fallback to cached data.");
                            deliver = false;
                            loadWithCache(this.fileName, fromMem, true);
                        } else {
                            MPDebugLog.LogE("v",
                                            "Received error: " + response + "\t\t And no cached data found!");
                            error = new MIError(MIError.HTTP_SERVER_ERROR_CODE, response);
                        }
                    }
                    break;
                }
                default:
                    error = new MIError(MIError.HTTP_UNHANDLED_CODE, response);
            }

            // deliver is false on the paths that handed off to a retry or to loadWithCache, so
            // each response leads to at most one delivery here. After a delivery the retry count
            // starts again from 0.
            if (deliver) {
                this.deliver(object, error);
                retryCount = 0;
            }
        } catch (IOException e) {
            MPDebugLog.LogE("v", e.getMessage());
        }
    }
}
