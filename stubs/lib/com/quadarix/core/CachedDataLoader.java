// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
// The load/cache logic follows the tree's BitmapDataLoader. The subclasses name the same hooks in
// several ways (deliver/dispatchResult/execute/notifyListener/handleEvent, setQuery/setUrl/...,
// storeCollection/putResult/cacheResult, parseString/parseText ...): each default hands on to the
// next name, so whichever one a subclass overrides is the one that runs.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.HashMap;

/** Loads one kind of solution data (from memory, the cache file, or the network) and keeps it in memory. */
abstract class CachedDataLoader<T> {
    @Nullable protected final WeakReference<?> contextRef;
    protected String fileName;
    protected String cacheKey;
    protected String baseDir;
    protected String cacheDir;
    protected String cacheFileName;
    protected String cacheFolder;
    protected String rootDir;
    protected int errorCode = 11;
    protected boolean useSolutionKey = true;
    protected int retryCount;
    protected long cachedLength;
    @Nullable protected LoadCallback<T> callback;
    @NonNull protected HashMap<String, T> memoryCache = new HashMap<>(1);
    private boolean cancelled;

    CachedDataLoader() {
        this(null, null, null);
    }

    /** baseDir: the loader's directory (or the data's url); cacheKey: what the data is keyed by. */
    CachedDataLoader(@Nullable WeakReference<?> contextRef, @Nullable String baseDir, @Nullable String cacheKey) {
        this.contextRef = contextRef;
        this.baseDir = baseDir;
        this.cacheKey = cacheKey;
        this.cacheFolder = baseDir;
        this.rootDir = baseDir;
        this.cacheDir = baseDir;
        this.cacheFileName = cacheKey != null ? cacheKey + ".json" : "data.json";
        this.fileName = baseDir;
    }

    // ---- entry points used by QuadaRix ----

    /** Loads the data; the callback gets it (or an error). */
    protected void load(@NonNull LoadCallback<T> callback) {
        synchronized (this) {
            if (cancelled) return;
        }
        this.callback = callback;
        deliver(callback);
    }

    /** The data in memory, or null. */
    @Nullable
    @SuppressWarnings("unchecked")
    protected T getFromMemory() {
        return memoryCache.get(useSolutionKey ? memoryKey() : String.valueOf(baseDir));
    }

    boolean hasLocalData() {
        return getFromMemory() != null || fileExists();
    }

    /** The key changes with the language; the next load reads the data of the new language. */
    void updateLanguage(@Nullable String language) {
        setQuery(language);
    }

    protected synchronized void reset() {
        callback = null;
        useSolutionKey = true;
        cachedLength = 0;
        cancelled = false;
        recycle();
        memoryCache.clear();
    }

    /** Stops the loader: later loads deliver nothing. */
    synchronized void terminate() {
        cancelled = true;
        callback = null;
        recycle();
        memoryCache.clear();
    }

    protected synchronized boolean isCancelled() {
        return cancelled;
    }

    String memoryKey() {
        return baseDir + "_" + cacheKey;
    }

    // ---- dispatch hooks (a subclass overrides one of them) ----

    protected void deliver(@NonNull LoadCallback callback) {
        dispatchResult(callback);
    }

    protected void dispatchResult(@NonNull LoadCallback callback) {
        execute(callback);
    }

    protected void execute(@NonNull LoadCallback callback) {
        notifyListener(callback);
    }

    protected void notifyListener(@NonNull LoadCallback callback) {
        handleEvent(callback);
    }

    protected void handleEvent(@NonNull LoadCallback callback) {
        load(fileName, callback);
    }

    // ---- key hooks ----

    protected void setQuery(String key) {
        setUrl(key);
    }

    protected void setUrl(String key) {
        refreshUrl(key);
    }

    protected void refreshUrl(String key) {
        setJson(key);
    }

    protected void setJson(String key) {
        setKey(key);
    }

    protected void setKey(String key) {
        updateKey(key);
    }

    protected void updateKey(String key) {
        setCacheKey(key);
    }

    protected void setCacheKey(String key) {
        this.cacheKey = key;
    }

    // ---- parse hooks ----

    @Nullable
    protected Object parseStream(@NonNull InputStream inputStream) throws IOException, com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException {
        return parseStreamFallback(inputStream);
    }

    @Nullable
    protected Object parseStreamFallback(@NonNull InputStream inputStream) throws IOException, com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException {
        return parseWithStreamParser(inputStream);
    }

    @Nullable
    protected Object parseWithStreamParser(@NonNull InputStream inputStream) throws IOException, com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException {
        return null;
    }

    @Nullable
    protected Object parseString(@NonNull String data) throws IOException, com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException {
        return parseText(data);
    }

    @Nullable
    protected Object parseText(@NonNull String data) throws IOException, com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException {
        return null;
    }

    @Nullable
    protected Object parse(@NonNull InputStream inputStream) throws IOException, com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException {
        return parseStream(inputStream);
    }

    // ---- memory hooks ----

    protected void putMemory(@NonNull Object data) {
        storeCollection(data);
    }

    protected void storeCollection(@NonNull Object data) {
        putResult(data);
    }

    protected void putResult(@NonNull Object data) {
        cacheResult(data);
    }

    @SuppressWarnings("unchecked")
    protected void cacheResult(@NonNull Object data) {
        memoryCache.put(useSolutionKey ? memoryKey() : String.valueOf(baseDir), (T) data);
    }

    /** Frees what the held data keeps (e.g. bitmaps). */
    protected void recycle() {
    }

    // ---- loading ----

    /** Where the data of fileName is cached (relative to the SDK's files). */
    @NonNull
    protected String getCachePath() {
        return (baseDir != null ? baseDir : "") + java.io.File.separator + CacheDirectory.toFileName(String.valueOf(fileName));
    }

    @NonNull
    protected String getCacheFilePath() {
        return getCachePath();
    }

    protected boolean fileExists() {
        return FileStore.exists(getCachePath(), null);
    }

    protected boolean isCached() {
        return fileExists();
    }

    @Nullable
    protected InputStream openFile(@NonNull String path) {
        return FileStore.exists(path, null) ? FileStore.openStream(path, null) : null;
    }

    @Nullable
    protected InputStream openCacheFile(@NonNull String path) {
        return openFile(path);
    }

    @Nullable
    protected InputStream openCached(@NonNull String path) {
        return openFile(path);
    }

    @Nullable
    protected String getLastModified() {
        return fileExists() ? FileStore.getLastModifiedString(FileStore.getFile(getCachePath(), null)) : null;
    }

    @Nullable
    protected String getAuthToken() {
        return QuadaRix.getAuthToken();
    }

    /** The cached file's data, or null (a corrupt file is deleted). */
    @Nullable
    protected Object loadWithRetry() {
        String path = getCacheFilePath();
        InputStream stream = openCacheFile(path);
        if (stream == null) return null;
        try {
            Object result = parseStream(stream);
            stream.close();
            if (result == null) FileStore.deleteFile(path, null);
            return result;
        } catch (IOException | com.google.gson.JsonIOException | com.google.gson.JsonSyntaxException e) {
            FileStore.deleteFile(path, null);
            return null;
        }
    }

    @Nullable
    protected Object readCachedBitmap() {
        return loadWithRetry();
    }

    /** The callback (this load's) gets the data or the error. */
    @SuppressWarnings("unchecked")
    protected void deliver(@Nullable Object data, @Nullable MIError error) {
        synchronized (this) {
            if (cancelled) return;
        }
        LoadCallback<T> cb = callback;
        if (cb != null) cb.onResult((T) data, error);
    }

    /** Memory, then file; the network when connected (conditional on the cached copy). */
    protected void load(@NonNull String url, @NonNull LoadCallback callback) {
        synchronized (this) {
            if (cancelled) return;
        }
        this.callback = callback;
        boolean inMemory = getFromMemory() != null;
        boolean onDisk = isCached();
        if (ConnectivityChecker.isConnected(null) && url.startsWith("http")) {
            fetchRemote(url, inMemory, onDisk);
        } else if (inMemory || onDisk) {
            loadWithCache(url, inMemory, onDisk);
        } else {
            deliver(null, new MIError(errorCode));
        }
    }

    protected void deliverFrom(@NonNull String url, @NonNull LoadCallback callback) {
        load(url, callback);
    }

    protected void deliverResult(@NonNull String url, @NonNull LoadCallback callback) {
        load(url, callback);
    }

    protected void loadData(@NonNull String url, @NonNull LoadCallback callback) {
        load(url, callback);
    }

    /** The cached copy (file, kept in memory) only. */
    protected void loadFromFile(@NonNull String path, @NonNull LoadCallback callback) {
        this.callback = callback;
        loadWithCache(path, getFromMemory() != null, isCached());
    }

    protected void resetLoading(String cachePath, boolean useCache, boolean callbackOnMain) {
        retryCount = 0;
        cachedLength = 0;
    }

    protected void startStreamLoading(String cachePath, boolean useCache, boolean callbackOnMain) {
        LoadCallback<T> cb = callback;
        if (cb != null) {
            if (callbackOnMain) {
                ThreadManager.postUi(() -> load(cachePath, cb));
            } else {
                load(cachePath, cb);
            }
        }
    }

    protected void loadWithCache(@NonNull String url, boolean inMemory, boolean onDisk) {
        synchronized (this) {
            if (cancelled) return;
        }
        Object result = inMemory ? getFromMemory() : null;
        if (result == null && onDisk) {
            result = loadWithRetry();
            if (result != null) putMemory(result);
            result = result != null ? getFromMemory() : null;
        }
        deliver(result, result == null ? new MIError(errorCode) : null);
    }

    /** Downloads url (to the cache file) and parses the answer. */
    protected void fetchRemote(@NonNull String url, boolean inMemory, boolean onDisk) {
        DownloadRequest.Builder builder = new DownloadRequest.Builder(url);
        String lastModified = onDisk ? getLastModified() : null;
        if (lastModified != null) builder.setLastModified(lastModified);
        if (getAuthToken() != null) builder.setAuthToken(getAuthToken());
        NetworkClient.fetch(builder.build(), (HttpResponseCallback) (request, data, status, error) -> onFetched(url, inMemory, onDisk, data, status));
    }

    private void onFetched(@NonNull String url, boolean inMemory, boolean onDisk, @Nullable String data, int status) {
        synchronized (this) {
            if (cancelled) return;
        }
        try {
            if (status == HttpURLConnection.HTTP_OK) {
                Object result = data != null && data.length() >= 2 ? parseString(data) : null;
                if (result != null) {
                    FileStore.writeBytes(CacheDirectory.toFileName(String.valueOf(fileName)), baseDir, data.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    putMemory(result);
                }
                Object held = getFromMemory();
                deliver(held, held == null ? new MIError(errorCode) : null);
            } else if (status == HttpURLConnection.HTTP_NOT_MODIFIED || inMemory || onDisk) {
                loadWithCache(url, inMemory, onDisk);
            } else if (status == HttpURLConnection.HTTP_FORBIDDEN) {
                deliver(null, new MIError(100, status));
            } else {
                deliver(null, new MIError(HttpStatusCategory.ordinal(HttpStatusMapper2.toStatusCategory(status)) == 4 ? 8001 : 8000, status));
            }
        } catch (IOException | com.google.gson.JsonIOException | com.google.gson.JsonSyntaxException e) {
            deliver(null, new MIError(errorCode));
        }
    }
}
