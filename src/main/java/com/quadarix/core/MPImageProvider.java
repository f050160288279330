package com.quadarix.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.quadarix.core.errors.MIError;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Loads images asynchronously and keeps the loaded bitmaps in a cache.
 * The constructor is package private, so instances cannot be created outside this package.
 */
public class MPImageProvider implements MPImageProviderInterface {

    /**
     * Keyed by image URL. Failed loads are stored too, with a null bitmap, and are fetched again
     * on the next request instead of being served from here.
     */
    private final HashMap<String, MPImageBatchItem> cache = new HashMap<>();
    private ThreadPoolExecutor executor;
    /**
     * Starts true so the first load creates the executor; terminate sets it back, so the next load
     * builds a fresh executor.
     */
    private boolean stopped = true;

    MPImageProvider() {
    }

    /**
     * Clear the cache from all the previously loaded bitmaps.
     */
    @Override
    public void clearCache() {
        cache.clear();
    }

    /**
     * Loads a single image.
     *
     * @param imageUrl          - Expects a non-null, non-empty string, else it <br>
     *                          will result with: <br>
     *                          {@link OnSingleImageLoadedListener#onResult(Bitmap, com.quadarix.core.errors.MIError)} <br>
     *                          with Bitmap object being null. The returned callback object <br>
     *                          param will contain a {@link com.quadarix.core.errors.MIError} object with error code 4000 <br>
     *
     * @param onImageLoadedCallback - returns a single Bitmap object to this callback
     */
    @Override
    public void loadImageAsync(@NonNull final String imageUrl, @NonNull final OnSingleImageLoadedListener onImageLoadedCallback) {
        // Whitespace-only URLs are also rejected with error 4000, without touching the executor.
        if (imageUrl.isEmpty() || imageUrl.trim().length() == 0) {
            onImageLoadedCallback.onResult(null, new MIError(4000, "loadImageAsync - Empty or null imageUrl"));
            return;
        }

        // Goes through the batch path with a one-element list, so it shares the cache and
        // executor.
        loadImagesAsync(Collections.singletonList(imageUrl), new OnMultipleImagesLoadedListener() {
            @Override
            public void onResult(HashMap<String, MPImageBatchItem> hashMap, MIError MIError) {
                if (hashMap != null) {
                    MPImageBatchItem item = hashMap.get(imageUrl);
                    if (item.getBitmap() != null) {
                        onImageLoadedCallback.onResult(item.getBitmap(), MIError);
                        return;
                    }
                }
                // The batch path reports completion with a null error, so a failed single load
                // reaches the caller as a null bitmap with a null error.
                onImageLoadedCallback.onResult(null, MIError);
            }
        });
    }

    /**
     * Loads a batch of images.
     *
     * @param imageUrlList          - Expects a non-null, non-empty List of strings, else it <br>
     *                              will result with: <br>
     *                              {@link OnMultipleImagesLoadedListener#onResult(HashMap, com.quadarix.core.errors.MIError)} <br>
     *                              with the returned callback object <br>
     *                              param containing a {@link com.quadarix.core.errors.MIError} object with error code 4000 <br>
     *
     * @param onImagesLoadedCallback - returns a HashMap of <br>
     *                                  <b>Key</b>: String which represents the image url <br>
     *                                  <b>Value</b>: MPImageBatchItem which will then contain a Bitmap object and a HttpStatus code to indicate <br>
     *                                  the loading status of this image <br>
     */
    @Override
    public void loadImagesAsync(@NonNull final List<String> imageUrlList, @NonNull final OnMultipleImagesLoadedListener onImagesLoadedCallback) {
        // Empty list yields a null map and error 4000; no task is queued.
        if (imageUrlList.isEmpty()) {
            onImagesLoadedCallback.onResult(null,
                    new MIError(4000, "loadImagesAsync - Empty imageUrlList"));
            return;
        }

        final HashMap<String, BitmapDataLoader> dataLoadHashMap = new HashMap<>();
        final HashMap<String, MPImageBatchItem> cachedHashMap = new HashMap<>();

        MPDebugLog.LogI("MPImageProvider", "Expect " + imageUrlList.size() + " images/errors from DataLoader<Bitmap>");
        // Duplicate URLs collapse into one map key, so requestedCount counts distinct URLs.
        for (String url : imageUrlList) {
            if (cache.containsKey(url)) {
                // A cached entry whose bitmap is null (an earlier failure) is loaded again.
                if (cache.get(url).getBitmap() != null) {
                    cachedHashMap.put(url, cache.get(url));
                    continue;
                }
                // Each loader captures the context (weakly) and the API key current at the time of
                // this call.
                dataLoadHashMap.put(url, new ImageBitmapLoader(new WeakReference<>(QuadaRix.getAppContext()), url, QuadaRix.getAPIKey()));
            } else {
                dataLoadHashMap.put(url, new ImageBitmapLoader(new WeakReference<>(QuadaRix.getAppContext()), url, QuadaRix.getAPIKey()));
            }
        }

        // This includes cached & loaded entries
        final int requestedCount = dataLoadHashMap.size() + cachedHashMap.size();

        final Runnable r = () -> dispatchBatchLoads(cachedHashMap, dataLoadHashMap, requestedCount, onImagesLoadedCallback);

        // With zero core threads and an unbounded queue, tasks run on a single worker. The maximum
        // pool size is never reached because the queue never rejects. Idle workers exit after 10
        // ms.
        if (stopped) {
            LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
            executor = new ThreadPoolExecutor(0, ExecutorConfig.getMaxPoolSize(), 10L, TimeUnit.MILLISECONDS, queue);
            stopped = false;
        }

        if (executor != null) {
            try {
                // If the executor rejects the task, the callback is never invoked.
                executor.execute(r);
            }
            catch (RejectedExecutionException ignored) {}
        }
    }

    /**
     * Will instantly clear the cache and shut down the underlying ThreadPoolExecutor.
     * <p>Be aware, calling this method will stop the instance from being able to run any more tasks.</p>
     */
    @Override
    public void terminate() {
        // shutdownNow drops queued dispatches and interrupts running ones. Loader callbacks
        // already in flight can still write into the cache afterwards.
        cache.clear();
        if (executor != null) {
            executor.shutdownNow();
        }
        stopped = true;
    }

    private void dispatchBatchLoads(final HashMap<String, MPImageBatchItem> cachedHashMap, final HashMap<String, BitmapDataLoader> dataLoadHashMap, final int finalRequestedCount, final OnMultipleImagesLoadedListener onImagesLoadedCallback) {
        // A dispatch that starts after terminate does nothing, and its callback is never called.
        if (stopped) {
            return;
        }

        // The counter starts at the number of cache hits, so completion fires when hits plus
        // finished loads reach requestedCount. Example: 3 URLs with 1 cached start at 1, and the
        // callback fires once the second load brings it to 3.
        final AtomicInteger concurrentCountTracker = new AtomicInteger(cachedHashMap.size());
        for (Map.Entry<String, BitmapDataLoader> mapEntry : dataLoadHashMap.entrySet()) {
            // Each loader reports back through onBatchItemLoaded, and all of them write into the
            // same cachedHashMap.
            mapEntry.getValue().startLoad((bitmap, MIError) ->
                onBatchItemLoaded(cachedHashMap, mapEntry, concurrentCountTracker, finalRequestedCount, onImagesLoadedCallback, (Bitmap) bitmap, MIError));
        }

        /* Please notice:
         * In the case that the DataLoad list is empty then the callback needs to be notified immediately. */
        if (dataLoadHashMap.isEmpty())
            onImagesLoadedCallback.onResult(cachedHashMap, null);
    }

    private void onBatchItemLoaded(final HashMap<String, MPImageBatchItem> cachedHashMap, final Map.Entry<String, BitmapDataLoader> entry, final AtomicInteger concurrentCountTracker , final int finalRequestedCount, final OnMultipleImagesLoadedListener onImagesLoadedCallback, Bitmap bitmap, MIError MIError) {
        if (MIError != null) {
            MPDebugLog.LogE("MPImageProvider", "Got error from DataLoader<Bitmap>");
        } else if (bitmap != null) {
            MPDebugLog.LogI("MPImageProvider", "Got image from DataLoader<Bitmap>");
        }

        MPImageBatchItem item;

        // Status 200 only when a bitmap arrived with no error. Otherwise it is the error code, or
        // 20 when there is neither a bitmap nor an error.
        if (bitmap != null && MIError == null) {
            item = new MPImageBatchItem(bitmap, HttpURLConnection.HTTP_OK);
        } else {
            item = new MPImageBatchItem(bitmap, MIError != null ? MIError.code : 20);
        }

        // The map of cache hits also serves as the result map, so failed items are included in
        // what the caller receives.
        cachedHashMap.put(entry.getKey(), item);
        int doneCount = concurrentCountTracker.incrementAndGet();
        // The callback fires once the count reaches the total; the error passed is always null,
        // and per-item failures show only in each item's status.
        if (doneCount >= finalRequestedCount) {
            onImagesLoadedCallback.onResult(cachedHashMap, null);
            // The cache is updated after the callback, failures included; those entries are
            // retried on the next request.
            cache.putAll(cachedHashMap);
        }
    }
}
