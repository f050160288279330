package com.quadarix.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Defines the behavior of a cache for a DataSet.
 * </p>
 * Instances of this class are created through MPDataSetCacheManager.
 *
 * @see MPDataSetCacheManager
 */
public class MPDataSetCache {

    /**
     * The field is serialized under the key "fileCache", while the getter is named getFileCache.
     */
    @SerializedName("fileCache")
    @NonNull
    final private CacheDirectory fileCache;

    @SerializedName("solutionId")
    @NonNull
    final private String solutionId;

    @SerializedName("urlResourceCollection")
    @Nullable
    private UrlResourceCollection urlResourceCollection;

    @SerializedName("scope")
    private MPDataSetCacheScope scope;

    @SerializedName("cacheItems")
    @NonNull
    private final MPDataSetCacheItem cacheItem;

    /**
     * This starts as false. It is written only by onCollectionLoaded: true when a finished
     * download cannot be read back, false once it can. The manager's resyncIfFailed uses it to
     * retry.
     */
    private boolean failed;

    /** True while the manager syncs this data set (sync status 1 until it reports another). */
    private transient boolean syncing;

    /**
     * Creates a new {@link MPDataSetCache} that has the specified parameters
     *
     * @param solutionId the ID of the dataset to cache
     * @param cacheDirectory the cache root directory on the phones file system
     * @param scope which assets that should be included in the cache
     */
    MPDataSetCache(@NonNull String solutionId, @NonNull CacheDirectory cacheDirectory, MPDataSetCacheScope scope) {
        failed = false;
        fileCache = cacheDirectory;
        this.solutionId = solutionId;
        this.scope = scope;
        // The item gets the same directory and starting scope. setScope keeps the two scopes in
        // step afterwards.
        cacheItem = new MPDataSetCacheItem(solutionId, fileCache, scope);
    }

    /**
     * Get the URL resource collection.
     *
     * @return the resource collection.
     */
    @Nullable
    UrlResourceCollection getUrlResourceCollection() {
        return urlResourceCollection;
    }

    @NonNull
    List<String> getTilePaths() {
        ArrayList<String> tilePaths = new ArrayList<>(1);

        // The result is never null. It is empty until a collection has loaded and the scope
        // includes a non-empty tiles group.
        if (urlResourceCollection != null && hasTiles()) {
            UrlResourceGroup tiles = urlResourceCollection.findResourceByType(MPUrlResourceGroupType.TYPE_TILES);

            if (tiles != null) {
                // Each path is "<cache path>/<tiles folder>/<toFileName(url)>". The prefix is
                // built once and copied for every URL.
                StringBuilder tilePath = LogMessageBuilder
                        .start(fileCache.getPath())
                        .append(File.separator)
                        .append(tiles.getType().getFolder());

                for (String url : tiles.getUrls()) {
                    tilePaths.add(
                            LogMessageBuilder
                                    .start(tilePath.toString())
                                    .append(File.separator)
                                    .append(CacheDirectory.toFileName(url))
                                    .toString()
                    );
                }
            }
        }

        return tilePaths;
    }

    /**
     * This is false before the first successful fetch, because the collection is still null.
     */
    boolean hasTiles() {
        if (urlResourceCollection == null) {
            return false;
        }

        boolean includesTiles = scope.hasTiles();
        UrlResourceGroup tiles = urlResourceCollection.findResourceByType(MPUrlResourceGroupType.TYPE_TILES);

        return includesTiles && tiles != null && !tiles.getUrls().isEmpty();
    }

    boolean isSyncing() {
        return syncing;
    }

    void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }

    /**
     * Whether the cache has failed.
     *
     * @return boolean - true if the cache has a failed flag, false otherwise.
     */
    boolean isFailed() {
        return failed;
    }

    /**
     * Get the cache item.
     *
     * @return MPDataSetCacheItem - the cache item.
     */
    @NonNull
    public MPDataSetCacheItem getCacheItem() {
        return cacheItem;
    }

    /**
     * Get the DataSet ID.
     *
     * @return the DataSet ID as a String.
     */
    @NonNull
    public String getDataSetId() {
        return solutionId;
    }

    /**
     * Get the file cache directory.
     *
     * @return the cache directory.
     */
    @NonNull
    public CacheDirectory getFileCache() {
        return fileCache;
    }

    /**
     * Returns the scope value set.
     * <p>
     * @return Scope value set for cache.
     * @see MPDataSetCacheScope
     */
    @NonNull
    public MPDataSetCacheScope getScope() {
        return scope;
    }

    /**
     * Get the solution ID.
     *
     * @return the Solution ID as a String.
     */
    @NonNull
    public String getSolutionId() {
        return solutionId;
    }

    /**
     * Sets which DataSet assets to store. <p>
     * If the specified scope is more narrow than the previous one, the cached assets that are outside of the new scope will be removed.
     * <p>
     * @param scope            CachePolicy
     * @deprecated use {@link #setScope(MPDataSetCacheScope)} instead
     */
    @Deprecated(since = "4.1.0")
    public void setScope(@NonNull Context context, @NonNull MPDataSetCacheScope scope) {
        setScope(scope);
    }

    /**
     * Creates a task that will download the data set.
     *
     * @return A task that can be scheduled.
     */
    @NonNull
    DownloadTask createFetchTask() {

        // The file name comes from the URL. Repeated fetches of one data set therefore overwrite
        // the same file in its cache directory.
        String url = UrlBuilder.getDataSetUrl(solutionId, null);
        String fileName = CacheDirectory.toFileName(url);
        String fileCachePath = fileCache.getPath();

        DownloadTask task = new DownloadTask(url, fileName, fileCachePath);

        // Every fetch task loads the downloaded collection into this cache when it finishes.
        // Callers such as the manager add their own listeners to the returned task.
        task.addListener(status -> onCollectionLoaded(fileName, fileCachePath, status));

        return task;
    }

    /**
     * Sets the caching scope on this dataset.
     *
     * @param scope The scope used to decide which resources to store.
     */
    public void setScope(@NonNull MPDataSetCacheScope scope) {
        // The order matters. The item may delete files outside a narrower scope before the new
        // scope is persisted. The manager must already be initialized, because getInstance throws
        // otherwise.
        this.scope = scope;
        cacheItem.updateScope(scope);

        // This rewrites the whole list of managed data sets, not only this one.
        FileStore.writeObject(
                "datasets",
                null,
                MPDataSetCacheManager.getInstance().getManagedDataSets()
        );
    }

    /**
     * Helper function to install the collection of data set resources.
     *
     * @param collectionFileName  The name of the collection file to load.
     * @param collectionFileCache The directory where we want to read the file from.
     * @param status              Just a convenience so we can fail reading the contents if
     *                            the task didn't finish.
     */
    private void onCollectionLoaded(String collectionFileName, String collectionFileCache, TaskState status) {
        // Any other status leaves both the collection and the failed flag unchanged.
        if (status == TaskState.FINISHED) {
            urlResourceCollection = FileStore.readObject(
                    collectionFileName,
                    collectionFileCache,
                    UrlResourceCollection.class
            );

            if (urlResourceCollection == null) {
                MPDebugLog.LogE(
                        "MPDataSetCache",
                        "UrlResourceCollection is null"
                );

                failed = true;
            } else {
                failed = false;
                List<String> urls = new ArrayList<>();
                // The data set id is passed to the URL builders as their base argument.
                String dataSetUrl = solutionId;
                String sdkVersion = MPSDKVersion.getSDKVersion();
                // Only the current language is used, so the loop runs once.
                List<String> languages = Collections.singletonList(LanguageManager.getInstance().getLanguage2());

                for (String language : languages) {
                    urls.add(UrlBuilder.getLocationsUrl(dataSetUrl, language));
                    urls.add(UrlBuilder.getVenuesUrl(dataSetUrl, language));
                    urls.add(UrlBuilder.getCategoriesUrl(dataSetUrl, language));
                    urls.add(UrlBuilder.getTypesUrl(dataSetUrl, language));
                    urls.add(UrlBuilder.getSolutionsUrl(dataSetUrl, language));
                    urls.add(UrlBuilder.getImagesUrl(dataSetUrl, language, null));
                    urls.add(UrlBuilder.getTilesUrl(dataSetUrl, language));
                    urls.add(UrlBuilder.getIndexUrl(dataSetUrl));
                    urls.add(UrlBuilder.getManifestUrl(dataSetUrl));
                    urls.add(UrlBuilder.getDetailsUrl(dataSetUrl, language));
                }

                // The extra URLs are kept only when the collection already has a JSON group.
                // Otherwise they are dropped.
                UrlResourceGroup json = urlResourceCollection.findResourceByType(MPUrlResourceGroupType.TYPE_JSON);

                if (json != null) {
                    json.addUrls(urls);
                }

                // Handing the collection to the item also refreshes its stored sync size before
                // everything is persisted.
                cacheItem.setUrlResourceCollection(urlResourceCollection);

                FileStore.writeObject(
                        "datasets",
                        null,
                        MPDataSetCacheManager.getInstance().getManagedDataSets()
                );
            }
        }
    }
}
