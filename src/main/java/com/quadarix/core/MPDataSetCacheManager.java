package com.quadarix.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.quadarix.core.errors.MIError;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * MPDataSetCacheManager is the manager class for all data set cache management. It allows to create and add MPDataSetCache objects for one, multiple or all MP Data Sets available
 */
public class MPDataSetCacheManager {
    /**
     * The instance is created lazily by getInstance. Its constructor reads the persisted data
     * sets, so initialize must have set the file paths first.
     */
    private static MPDataSetCacheManager instance;
    private static boolean initialized = false;

    private final List<MPDataSetCacheSyncListener> syncListeners = new ArrayList<>();
    private final List<MPDataSetCacheListener> listeners = new ArrayList<>();

    /**
     * The map is static and keyed by data set id, so one id maps to at most one cache.
     */
    private static final HashMap<String, MPDataSetCache> dataSets = new HashMap<>();

    private MPDataSetCacheManager() {
        if (!LanguageManager.isInitialized()) {
            LanguageManager.initialize();
        }

        restoreDataSets();


    }

    /**
     * Once a gateway resolution has set the gateway, synchronization of every managed data set is
     * restarted. A failed resolution ends here, so it is not asked for again and again.
     */
    private void onSyncError(MIError error) {
        if (NetworkClient.getGateway() != null) {
            synchronizeDataSets();
        }
    }

    /**
     * Returns the singleton instance of MPDataSetCacheManager.
     *
     * @return the MPDataSetCacheManager singleton.
     */
    @NonNull
    public static MPDataSetCacheManager getInstance() {
        // This throws until initialize has run at least once.
        if (!initialized) {
            throw new IllegalStateException("MPDataSetCacheManager must be initialized before calling getInstance()");
        }

        if (instance == null) {
            instance = new MPDataSetCacheManager();
        }

        return instance;
    }

    /**
     * Initializes the {@link MPDataSetCacheManager}
     *
     * @param context to ensure the full application context is used. In most cases this will be the application context, but in cases where loading happens concurrently this might be an activity context as well. This parameter should not be null.
     */
    public static void initialize(@NonNull Context context) {
        // The paths must be set before the constructor reads the datasets file.
        FileStore.initPaths(context);
        initialized = true;
    }

    /**
     * Checks if the MPDataSetCacheManager is initialized.
     *
     * @return true if the MPDataSetCacheManager is initialized.
     */
    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Creates and adds an MPDataSetCache determined by the specified CachePolicy.
     * </p>
     * If adding an MPDataSetCache for a data set that already exists in the manager, this method will simply return the existing cache for the specified data set.
     * <p>
     *
     * @param dataSetId The unique id of the data set that the MPDataSetCache will represent.
     */
    public MPDataSetCache addDataSetWithCachingScope(@NonNull String dataSetId, @NonNull MPDataSetCacheScope scope) {
        // An existing cache is returned unchanged. The scope argument is ignored for it, and no
        // listener fires.
        MPDataSetCache cache = dataSets.get(dataSetId);

        if (cache != null) {
            return cache;
        }

        AnalyticsEventBuilder builder = AnalyticsEventBuilder
                .create(LogDomain.DATASET_MANAGER, Event.DATASET_ADDED)
                .addParameter("sync_scope", scopeName(scope));
        LogManager.getInstance().addEntry(builder);

        CacheDirectory fileCache = new CacheDirectory(dataSetId);
        cache = new MPDataSetCache(dataSetId, fileCache, scope);

        dataSets.put(dataSetId, cache);

        for (MPDataSetCacheListener listener : listeners) {
            // Status 0 tells listeners a data set was added; 1 means it was removed.
            listener.onDataSetStatusChanged(cache, 0);
        }

        return cache;
    }

    /**
     * Adds an MPDataSetCacheListener to receive notifications when an MPDataSetCache has been added, removed or updated.
     * </p>
     * Heads up! It is recommended to call removeMPDataSetCacheListener() in the Activity onStop() and onDestroy() methods in order to remove any listeners when they are not needed in an application.
     * <p>
     *
     * @param listener The MPDataSetCacheListener (see {@link MPDataSetCacheListener}) which will receive cache status updates for the data sets manager by the MPDataSetCache instance.
     */
    public void addMPDataSetCacheListener(@NonNull MPDataSetCacheListener listener) {
        // The same listener is never registered twice.
        if (listeners.contains(listener)) {
            return;
        }

        listeners.add(listener);
    }

    /**
     * adds a MPDataSetCacheSyncListener for notifications about synchronization of the cache for a single data set
     * <p>
     *
     * @param listener MPDataSetCacheSyncListener receives callbacks when the synchronization status of a data set has changed.
     */
    public void addMPDataSetCacheSyncListener(@NonNull MPDataSetCacheSyncListener listener) {

        if (syncListeners.contains(listener)) {
            return;
        }

        syncListeners.add(listener);
    }

    /**
     * Returns the MPDataSetCache that represents the specified DataSet ID if such an item is found; otherwise null.
     * <p>
     *
     * @param cacheId The unique Id of the DataSet that the requested MPDataSetCache represents.
     * @return This method returns an MPDataSetCache.
     */
    @Nullable
    public MPDataSetCache getDataSetByID(@NonNull String cacheId) {
        return dataSets.get(cacheId);
    }

    /**
     * @return A list of MPDataSetCache that represent all MPDataSetCacheManager managed data sets.
     * <p>
     */
    @NonNull
    public List<MPDataSetCache> getManagedDataSets() {
        List<MPDataSetCache> result = new ArrayList<>();

        for (Map.Entry<String, MPDataSetCache> entry : dataSets.entrySet()) {
            result.add(entry.getValue());
        }

        return result;
    }

    /**
     * Gets the total size of all data required to do a full cache of the QuadaRix Data Set in an array of MPDataSetCache objects.
     * The sizes are reported through the given listener, in bytes, as approximate values.
     * <p>
     *
     * @param dataSetCaches An List instance of MPDataSetCache objects.
     * @param manager       The listener that receives the sizes.
     */
    public void getSyncSizesForDataSetCaches(@NonNull List<MPDataSetCache> dataSetCaches, @NonNull MPDataSetCacheManagerSizeListener manager) {
        // The start callback runs even for an empty list. In that case no task exists, and
        // onGettingSyncSizesDone is called at once.
        manager.onGettingSyncSizesWillStart();
        List<DownloadTask> tasks = new ArrayList<>();

        for (MPDataSetCache dataSetCache : dataSetCaches) {
            DownloadTask task = dataSetCache.createFetchTask();

            // Sizes are reported only for tasks that finish. A failed fetch produces no
            // per-data-set callback.
            task.addListener(status -> notifySizeReady(manager, dataSetCache, status));

            tasks.add(task);
        }

        if (tasks.isEmpty()) {
            notifySizesDone(manager);
            return;
        }

        AtomicInteger remaining = new AtomicInteger(tasks.size());

        for (DownloadTask task : tasks) {
            // The completion callback runs once overall, after the last task has completed.
            task.download(null, () -> {
                if (remaining.decrementAndGet() == 0) {
                    notifySizesDone(manager);
                }
            });
        }
    }

    /**
     * Removes the specified MPDataSetCache from the MPDataSetCacheManager instance and deletes its cached files. </p>
     * <p>
     *
     * @param dataSet Instance of MPDataSetCache to be removed.
     */
    public void removeDataSetCache(@NonNull MPDataSetCache dataSet) {

        // The entry leaves memory first. The file is then rewritten from its own contents, not
        // from the in-memory map.
        dataSets.remove(dataSet.getSolutionId());
        AnalyticsEventBuilder builder = AnalyticsEventBuilder
                .create(LogDomain.DATASET_MANAGER, Event.DATASET_REMOVED)
                .addParameter("sync_scope", scopeName(dataSet.getScope()));
        LogManager.getInstance().addEntry(builder);

        List<MPDataSetCache> datasets = readDataSetsFile();

        if (datasets != null) {

            synchronized (this) {
                MPDataSetCache dst = null;

                // Every entry is scanned, but only the last match is removed.
                for (MPDataSetCache cache : datasets) {
                    if (cache.getSolutionId().equals(dataSet.getSolutionId())) {
                        dst = cache;
                    }
                }

                if (dst != null) {
                    datasets.remove(dst);
                }
            }

            // The file is rewritten only when it could be opened.
            FileStore.writeObject("datasets", null, datasets);
        }

        // Files are deleted even when the datasets file was missing.
        FileStore.deleteDirectory(dataSet.getDataSetId());

        for (MPDataSetCacheListener listener : listeners) {
            listener.onDataSetStatusChanged(dataSet, 1);
        }
    }

    /**
     * Removes the listeners on {@link MPDataSetCacheListener} and {@link MPDataSetCacheSyncListener} that were added using addMPDataSetCacheListener and addMPDataSetCacheSyncListener
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    public void removeListeners() {
        listeners.clear();
        syncListeners.clear();
    }

    /**
     * removes a MPDataSetCacheListener that was added using addMPDataSetCacheListener;
     * @param listener listener MPDataSetCacheListener receives callbacks when the MPDataSetCache
     *                 objects managed by the MPDataSetCacheManager are added, removed or updated for any reason.
     */
    public void removeMPDataSetCacheListener(@NonNull MPDataSetCacheListener listener) {
        listeners.remove(listener);
    }

    /**
     * Removes a particular DataSetCache sync listener
     * @param listener listener
     */
    public void removeMPDataSetCacheSyncListener(@NonNull MPDataSetCacheSyncListener listener) {
        syncListeners.remove(listener);
    }

    /**
     * Caches all data sets managed by the MPDataSetCacheManager according to each MPDataSetCache instances caching policy.
     * </p>
     * This method will trigger a synchronization operation running in the background. Sync progress is send through the MPDataSetCacheSyncListener callback methods.
     * <p>
     */
    public void synchronizeDataSets() {
        synchronizeDataSets(getManagedDataSets());
    }

    /**
     * Caches the specified data sets according to the respective MPDataSetCache instances caching policy.
     * </p>
     * This method will trigger a synchronization operation running in the background. Sync progress is send through the MPDataSetCacheSyncListener callback methods.
     * <p>
     *
     * @param dataSets The data set caches to sync.
     */
    public void synchronizeDataSets(@NonNull List<MPDataSetCache> dataSets) {
        for (MPDataSetCache cache : dataSets) {
            synchronizeDataSet(cache);
        }
    }

    private void onScopeTaskDone(MPDataSetCache cache, MPDataSetCacheItem cacheItem, TaskState status) {
        handleScopingResult(status, cache, cacheItem);
    }

    /**
     * Gets the MPDataSetCache instances that were persisted last time the SDK was used.
     */
    private void restoreDataSets() {
        List<MPDataSetCache> datasets = readDataSetsFile();
        // No file means nothing to restore. Entries read from the file replace same-id entries
        // already in the map.
        if (datasets == null) {
            return;
        }

        for (MPDataSetCache cache : datasets) {
            dataSets.put(cache.getDataSetId(), cache);
        }
    }

    /**
     * This runs when the description download completes. It retries only when the collection could
     * not be read.
     */
    private void resyncIfFailed(MPDataSetCache item) {
        // try again
        if (item.isFailed()) {
            synchronizeDataSet(item);
        }
    }

    /**
     * Handles the result of the first 'scoping' request for a new data set.
     * <p>
     * We make this request using the FetchTask to evaluate what resources belong in the data set based on which of those they include
     *
     * @param status              The status of the task which requested the data.
     * @param dataSetCache        The data set which we are caching.
     * @param dataSetDescriptionCache Descriptor for the data set so that we can publish progress.
     */
    private void handleScopingResult(TaskState status,
                                     MPDataSetCache dataSetCache,
                                     MPDataSetCacheItem dataSetDescriptionCache) {
        // On failure the error is logged, but sync listeners hear nothing and the item status is
        // unchanged.
        if (status != TaskState.FINISHED) {
            MPDebugLog.LogE(
                    "MPDataSetCacheManager",
                    LogMessageBuilder.start("Scoping task failed with status: ").append(status.toString()).toString()
            );

            return;
        }

        MPDebugLog.LogI(
                "MPDataSetCacheManager",
                "Scoping task done"
        );

        AnalyticsEventBuilder builder = AnalyticsEventBuilder
                .create(LogDomain.DATASET_MANAGER, Event.DATASET_SYNCHRONIZED)
                .addParameter("sync_scope", scopeName(dataSetCache.getScope()));
        LogManager.getInstance().addEntry(builder);

        // The first callback marks the item with status 2, and the second continues into runSync.
        new DataSetDownloader(dataSetDescriptionCache).download(
                () -> markSynced(dataSetDescriptionCache),
                () -> resumeSync(dataSetCache, dataSetDescriptionCache)
                );
    }

    /**
     * Convenience method to invoke the synchronization on a specific data set.
     *
     * @param item The data set cache item to be synced.
     */
    private void synchronizeDataSet(@NonNull MPDataSetCache item) {
        if (QuadaRix.isReady()) {
            // Without a gateway, the gateway is resolved first. The listener gets the result of
            // every resolution, and the sync starts again only once the gateway is set.
            if (NetworkClient.getGateway() == null) {
                NetworkClient.resolveGateway(
                        item.getDataSetId(),
                        error -> onSyncError(error)
                );
            } else {
                // Sync status 1 is sent before the description fetch. Status 2 is sent when the
                // sync completes, and status 3 when the SDK is not ready.
                notifySyncStatus(item, 1);

                // Since the list of resources depends on the scope and the scope depends on the
                // resources available we have to fetch the description of the data set
                // and proceed with downloading based on its contents.

                DownloadTask descriptionTask = item.createFetchTask();
                MPDataSetCacheItem dataSetDescriptionCache = item.getCacheItem();

                descriptionTask.addListener(status -> onScopeTaskDone(item, dataSetDescriptionCache, status));
                // A failed read of the description triggers a new sync of the same data set.
                descriptionTask.download(null, () -> resyncIfFailed(item));
            }
        } else {
            notifySyncStatus(item, 3);
        }
    }

    private void resumeSync(MPDataSetCache item, MPDataSetCacheItem dataSetDescriptionCache) {
        runSync(item, dataSetDescriptionCache);
    }

    private static void markSynced(MPDataSetCacheItem dataSetDescriptionCache) {
        dataSetDescriptionCache.setStatus(2);
    }


    /**
     * Runs the synchronization without further requests to fetch resources
     * <p>
     *
     * @param item              The data set cache item
     * @param cacheItem The descriptor that holds a collection of resources available.
     */
    private void runSync(@NonNull MPDataSetCache item, @NonNull MPDataSetCacheItem cacheItem) {
        // Status 3 and the timestamp are persisted before tile unpacking starts.
        cacheItem.setStatus(3);

        cacheItem.setTimestamp(System.currentTimeMillis());

        // note that we re-write the data sets with the changes made to the datasets
        FileStore.writeObject("datasets", null, getManagedDataSets());

        // Tile unpacking
        if (item.hasTiles() && !item.getTilePaths().isEmpty()) {
            TileUnpackTask task = new TileUnpackTask(item);
            // Completion is reported whatever status the unpack task ends with.
            task.addListener(status -> onTaskFinished(item, status));
            task.startUnpacking(null, null);
        } else {
            notifySyncStatus(item, 2);
        }

        // Files outside the current scope are pruned on every sync, even when the scope did not
        // change.
        cacheItem.clearScopedFiles(item.getScope());
    }

    private void onTaskFinished(MPDataSetCache item, TaskState ignored) {
        notifySyncStatus(item, 2);
    }

    private static void notifySizeReady(MPDataSetCacheManagerSizeListener manager, MPDataSetCache item, TaskState status) {
        if (status == TaskState.FINISHED) {
            manager.onDataSetCacheSizeReady(item);
            manager.onDataSetCacheItemSizeReady(item.getCacheItem());
        }
    }

    private static void notifySizesDone(MPDataSetCacheManagerSizeListener manager) {
        manager.onGettingSyncSizesDone();
    }

    private void notifySyncStatus(@NonNull MPDataSetCache cache, int syncStatus) {
        cache.setSyncing(syncStatus == 1);

        for (MPDataSetCacheSyncListener syncListener : syncListeners) {
            syncListener.onDataSetSyncStatusChanged(cache, syncStatus);
        }
    }

    /**
     * Reads the data containing the description of the current datasets (ids, status, etc.)
     *
     * @return an ArrayList of MPDataSetCache, or null if the file could not be opened
     */
    @Nullable
    @VisibleForTesting
    private List<MPDataSetCache> readDataSetsFile() {
        // This returns null only when the file cannot be opened. An IOException while reading
        // yields the entries parsed so far.
        ArrayList<MPDataSetCache> result = new ArrayList<>();

        try (InputStream in = FileStore.openStream("datasets", null)) {
            if (in == null) {
                MPDebugLog.LogW("k0", "getListFromFile() InputStream is null for file: " + "datasets");

                return null;
            }

            JsonArray array = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonArray();

            result.ensureCapacity(array.size());

            for (JsonElement el : array) {
                result.add(MPJsonParser.parse(el, MPDataSetCache.class));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * These names are sent as the "sync_scope" analytics parameter.
     */
    private String scopeName(MPDataSetCacheScope scope) {

        String scopeName;

        switch (scope) {
            case FULL:
                scopeName = "full";
                break;
            case DETAILED:
                scopeName = "detailed";
                break;
            case BASIC:
                scopeName = "basic";
                break;
            default:
                scopeName = "no_scope";
                break;
        }

        return scopeName;
    }
}
