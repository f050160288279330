// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.lang.ref.WeakReference;

/** Loads one image by url (cached in the images directory) as a Bitmap. */
class ImageBitmapLoader extends BitmapDataLoader<Bitmap> {
    ImageBitmapLoader(@NonNull WeakReference<Context> contextRef, @NonNull String url, @Nullable String apiKey) {
        super(contextRef, "images", apiKey);
        this.fileName = url;
        this.useSolutionKey = false;
        this.baseDir = "images" + java.io.File.separator + CacheDirectory.toFileName(url);
    }

    @Override
    protected void startLoad(@NonNull BitmapLoadCallback<Bitmap> callback) {
        load(fileName, callback);
    }

    @Override
    protected void storeToCache(String data) {
        // The response is written to the cache file by the network client.
    }

    @Nullable
    @Override
    protected Bitmap decodeStream(@NonNull InputStream inputStream) {
        return BitmapFactory.decodeStream(inputStream);
    }

    /** The body was also written to the cache file, which is decoded as an image. */
    @Nullable
    @Override
    protected Bitmap decodeBody(@NonNull String body) {
        return loadFromFile();
    }
}
