// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Downloads the files of a data set cache item (ItemSyncTask), then reports it synced and done. */
class DataSetDownloader {
    @NonNull private final MPDataSetCacheItem item;

    DataSetDownloader(@NonNull MPDataSetCacheItem item) {
        this.item = item;
    }

    void download(@Nullable Runnable onSynced, @Nullable Runnable onDone) {
        new ItemSyncTask(item).download(null, () -> {
            if (onSynced != null) onSynced.run();
            if (onDone != null) onDone.run();
        });
    }
}
