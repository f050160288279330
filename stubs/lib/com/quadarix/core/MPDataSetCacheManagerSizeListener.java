// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;

/** Told of the sizes of data set caches as they are worked out. */
public interface MPDataSetCacheManagerSizeListener {
    void onGettingSyncSizesWillStart();

    void onDataSetCacheSizeReady(@NonNull MPDataSetCache dataSetCache);

    void onDataSetCacheItemSizeReady(@NonNull MPDataSetCacheItem dataSetCacheItem);

    void onGettingSyncSizesDone();
}
