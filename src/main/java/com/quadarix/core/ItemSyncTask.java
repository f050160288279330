package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Task for fetching all relevant data for an {@code MPDataSetCacheItem}
 */
class ItemSyncTask extends StatefulTask {
    private final MPDataSetCacheItem cacheItem;

    /**
     * Constructor
     *
     * @param item Data set to download for this task
     */
    ItemSyncTask(@NonNull MPDataSetCacheItem item) {
        cacheItem = item;
    }

    /**
     * Fetch all linked resources for the data set and wait until every request has completed
     *
     * @param startedCallback  Fetching started callback
     * @param finishedCallback Fetching finished callback
     */
    void download(@Nullable StartedCallback startedCallback, @Nullable FinishedCallback finishedCallback) {
        // Blocks the calling thread until every request has called back.
        dispatchState(TaskState.EXECUTING);

        if (startedCallback != null) {
            startedCallback.onStarted();
        }

        // Launch url requests
        List<DownloadRequest> requests = cacheItem.getFileRequests();
        // One count per request. With no requests the wait returns at once.
        CountDownLatch latch = new CountDownLatch(requests.size());
        for (final DownloadRequest request : requests) {
            NetworkClient.fetch(request, (HttpResponseCallback) (refReq, result, statusCode, errMsg) -> countDownItem(latch, request, refReq, result, statusCode, errMsg));
        }

        // Wait for downloads to finish
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
            return;
        }

        // Finish download
        dispatchState(TaskState.FINISHED);
        if (finishedCallback != null) {
            finishedCallback.onFinished();
        }
    }

    /**
     * Counts down whatever the status code, so failed requests release the wait too.
     */
    private static void countDownItem(CountDownLatch latch, DownloadRequest req, DownloadRequest refReq, String result, int statusCode, String errMsg) {
        latch.countDown();
        MPDebugLog.LogI("n2", "Finished Downloading: " + req.getUrl());
    }
}
