// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/** Loads (and caches) images by url for the SDK and the app. */
public interface MPImageProviderInterface {
    void loadImageAsync(@NonNull String url, @Nullable OnSingleImageLoadedListener listener);

    void loadImagesAsync(@NonNull List<String> urls, @Nullable OnMultipleImagesLoadedListener listener);

    void clearCache();

    void terminate();
}
