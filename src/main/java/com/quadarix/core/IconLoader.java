/*
 * Keeps one shared cache of icon bitmaps that are built from drawable resources, Drawable objects,
 * caller-supplied bitmaps, image URLs or merged map labels, and gives callers a string key for
 * each one. Bitmaps built from pixels are keyed by an MD5 of their pixel bytes, and URL loads are
 * keyed by a hash of the URL plus the requested size. The bitmap sits in a size-limited memory LRU
 * that is reached only through the cacheKeys map of LruCacheKey objects, each holding a lambda
 * that can produce the bitmap again. Bitmaps from cacheBitmap, cacheScaledBitmap and
 * composeBitmaps are also written as PNG to a DiskLruCache, which is opened on the IO thread after
 * construction. Callers later trade a key for a bitmap through getCachedOrDefault, getScaledBitmap
 * or getBitmapAsync, which fall back to a default or error bitmap on a miss.
 */
package com.quadarix.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import androidx.annotation.AnyThread;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.quadarix.core.errors.MIError;
import com.quadarix.core.errors.MIErrorEnum;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

/**
 * Built lazily by getInstance; clearAll empties both caches and drops the instance, so the next
 * getInstance builds a new loader and opens the disk cache again.
 */
final class IconLoader {

    /**
     * Rendered once at targetSize in the constructor and returned by the lookup methods on a miss
     * when developer mode is on.
     */
    @DrawableRes static final int errorIconResId = R.drawable.misdk_ic_error_24dp;
    /**
     * Rendered once at targetSize and used as the miss fallback outside developer mode, and as the
     * result for an empty label deque in composeBitmaps.
     */
    @DrawableRes static final int defaultMarkerResId = R.drawable.misdk_default_marker;

    /**
     * Written only inside the synchronized static methods getInstance and clearAll.
     */
    private static volatile IconLoader instance = null;
    /**
     * Null until openDiskCache finishes on the IO thread, and null for good if opening fails;
     * every disk read and write checks for null first and then does nothing.
     */
    private DiskLruCache diskCache = null;
    /**
     * Guards opening the disk cache and every read and write to it.
     */
    private final Object diskLock = new Object();
    /**
     * Capacity and entry sizes are both in kilobytes (bytes / 1000), using sizeInKb as the
     * measure.
     */
    private final SizeLimitedLruCache<Bitmap> memoryCache;
    /**
     * Side length in pixels of the square icons built from resources and drawables: the default
     * icon height converted from dp to px.
     */
    private final int targetSize = DisplayHelper.dpToPx(IconDefaults.sizes.getHeight());
    /**
     * A key missing here counts as a cache miss in every lookup, even if memoryCache still holds a
     * bitmap for it.
     */
    private final HashMap<String, LruCacheKey<Bitmap>> cacheKeys;
    /**
     * URL keys whose background fetch has not finished; a repeat request for a pending key gets
     * the key at once and starts no second fetch.
     */
    private final HashSet<String> pendingKeys = new HashSet<>(100);
    /**
     * Filled by loadUrlBitmap under its hash key, not the raw URL, with height first and width
     * second.
     */
    private final HashMap<String, Pair<Integer, Integer>> imageSizes = new HashMap<>();
    private final Bitmap defaultBitmap;
    private final Bitmap errorBitmap;

    /**
     * True only when zoom is below 20, maxHeight is non-zero and either side exceeds 1000 px; for
     * example zoom 18, maxHeight 40 and a 1200x800 bitmap give true, while the same bitmap at zoom
     * 20 gives false.
     */
    static boolean shouldDownscale(float zoom, int maxHeight, int height, int width) {
        return zoom < 20.0F && maxHeight != 0 && (height > 1000 || width > 1000);
    }

    private static int sizeInKb(Bitmap b) {
        return b.getAllocationByteCount() / 1000;
    }

    /**
     * On an IOException while deleting the disk cache the stack trace is printed and the instance
     * is still reset.
     */
    static synchronized void clearAll() {
        if (instance != null) {
            if (instance.memoryCache != null) {
                instance.cacheKeys.clear();
                instance.memoryCache.evictAll();
            }

            if (instance.diskCache != null) {
                try {
                    instance.diskCache.delete();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        instance = null;
    }

    private IconLoader() {
        // maxMemory is in bytes, so dividing by 1000 gives KB and one eighth of that is the
        // budget; for example 256,000,000 bytes gives 256,000 KB and a 32,000 KB cache.
        final int maxMemorySize = (int) (Runtime.getRuntime().maxMemory() / 1000);
        final int maxTotalSize = maxMemorySize / 8;
        this.memoryCache = new SizeLimitedLruCache<>(maxTotalSize, IconLoader::sizeInKb);
        this.cacheKeys = new HashMap<>();

        // Tint color 0 is passed for both fallback icons, which are built on the constructing
        // thread.
        this.defaultBitmap = EventPersonFields.createFromResource(defaultMarkerResId, 0, this.targetSize, this.targetSize, true, true);
        this.errorBitmap = EventPersonFields.createFromResource(errorIconResId, 0, this.targetSize, this.targetSize, true, true);
        // Opening happens asynchronously, so any write attempted before it finishes is skipped and
        // any read returns null.
        ThreadManager.postIo(this::openDiskCache);
    }

    /**
     * Only the empty string is rejected, which hashBitmap returns for a null bitmap and md5Hex
     * returns when MD5 is unavailable.
     */
    private boolean isValidKey(@NonNull String key) {
        return !key.isEmpty();
    }

    /**
     * Rebuild lambda for keys created by cacheBitmap; returns null when the disk cache is closed
     * or has no entry.
     */
    private Bitmap loadDiskBitmap(String key) {
        Bitmap bitmap = this.readFromDiskCache(key);
        return bitmap;
    }

    /**
     * Rebuild lambda for keys created by cacheScaledBitmap; reads the already scaled pixels stored
     * on disk.
     */
    private Bitmap loadDiskBitmapScaled(String key) {
        Bitmap bitmap = this.readFromDiskCache(key);
        return bitmap;
    }

    /**
     * Rebuild lambda for keys created by composeBitmaps; an empty-deque key was never written, so
     * this finds nothing for it.
     */
    private Bitmap loadDiskBitmapMerged(String key) {
        Bitmap bitmap = this.readFromDiskCache(key);
        return bitmap;
    }

    /**
     * Returns the cached bitmap paired with its key, or, when the key is unregistered or the
     * memory cache returns null, the error bitmap in developer mode and the default bitmap
     * otherwise, both labelled "default".
     */
    @NonNull
    @WorkerThread
    Pair<Bitmap, String> getCachedOrDefault(@NonNull String key) {
        LruCacheKey<Bitmap> cacheKey = this.cacheKeys.get(key);

        Bitmap bitmap = null;
        if (cacheKey != null) {
            bitmap = this.memoryCache.get(cacheKey);
        }

        if (bitmap != null) {
            return new Pair<>(bitmap, key);
        } else {
            if (MPDebugLog.isDeveloperMode()) {
                return new Pair<>(this.errorBitmap, "default");
            } else {
                return new Pair<>(this.defaultBitmap, "default");
            }
        }
    }

    /**
     * Synchronized so that concurrent first calls share a single instance.
     */
    @NonNull
    public static synchronized IconLoader getInstance() {
        if (instance == null) {
            instance = new IconLoader();
        }
        return instance;
    }

    /**
     * The arguments are the cache directory, app version 531, one value per entry and a limit of
     * 85,000,000 bytes; an IOException leaves diskCache null.
     */
    private void openDiskCache() {
        synchronized (this.diskLock) {
            try {
                this.diskCache = DiskLruCache.open(FileStore.getCacheDirectory("bitmaps"), 531, 1, 85000000L);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only URLs that match IMAGE_ENDPOINT get size and fit parameters; any other URL is requested
     * unchanged.
     */
    void loadImageFromUrl(@NonNull String url, @IntRange(from = 1) int width, @IntRange(from = 1) int height, int fitMode, @NonNull IconCacheKeyCallback listener) {
        String requestUrl = url;
        if (url != null && MPConstants.IMAGE_ENDPOINT.matcher(url).matches()) {
            // A negative width or height on a matching URL sets requestUrl to null, which ends in
            // a NETWORK_ERROR callback; zero still passes this check.
            if (height >= 0 && width >= 0) {
                StringBuilder builder = new StringBuilder();
                // When character code 63 does not occur in the URL, the parameters start with
                // "?height=", so URL U with width 64, height 48 and fitMode 1 becomes
                // U?height=48&width=64&fitMode=contain.
                if (url.indexOf(63) < 0) {
                    builder.append(url);
                    builder.append("?height=");
                    builder.append(height);
                    builder.append("&width=");
                    builder.append(width);
                    // A fitMode of 0 throws NullPointerException before any request is made; 1
                    // adds contain, 2 adds cover, and any other value adds no fitMode parameter.
                    if (fitMode == 0) {
                        throw new NullPointerException();
                    }
                    switch(fitMode) {
                        case 1:
                            builder.append("&fitMode=contain");
                            break;
                        case 2:
                            builder.append("&fitMode=cover");
                            break;
                    }

                    requestUrl = builder.toString();
                } else if (url.indexOf(63) >= 0) {
                    builder.append(url);
                    builder.append("&height=");
                    builder.append(height);
                    builder.append("&width=");
                    builder.append(width);
                    if (fitMode == 0) {
                        throw new NullPointerException();
                    }
                    switch(fitMode) {
                        case 1:
                            builder.append("&fitMode=contain");
                            break;
                        case 2:
                            builder.append("&fitMode=cover");
                            break;
                    }

                    requestUrl = builder.toString();
                }
            } else {
                requestUrl = null;
            }
        }
        String finalUrl = requestUrl;

        // The key hashes the original URL followed by width then height, for example U + "6448"
        // for width 64 and height 48; fitMode is not part of it.
        String key = Integer.toString((url + width + height).hashCode());
        if (finalUrl == null) {
            listener.onResult(null, new MIError(MIErrorEnum.NETWORK_ERROR, "Could not fetch image with url: " + url + ", and the given sizes: h:" + height + " w:" + width));
        } else if (this.pendingKeys.contains(key)) {
            listener.onResult(key, null);
        } else {
            // Marked pending before the background task starts; loadUrlSizedBitmap removes the
            // mark once its fetch returns.
            this.pendingKeys.add(key);
            ThreadManager.executeInBackground(() -> this.loadUrlSizedBitmap(finalUrl, width, height, key, listener));
        }
    }

    /**
     * Takes the hash key produced by loadUrlAsync and returns (height, width), or null if that
     * load has not stored a size.
     */
    Pair<Integer, Integer> getImageSize(@NonNull String url) {
        if (this.imageSizes.containsKey(url)) {
            return this.imageSizes.get(url);
        }
        
        return null;
    }

    /**
     * Runs on a background thread; the same resource and color give the same pixels and so the
     * same MD5 key. This path never writes to disk, because the rebuild lambda renders the
     * resource again.
     */
    private void loadBitmapResource(int drawableResId, int color, IconCacheKeyCallback listener) {
        Bitmap bitmap = EventPersonFields.createFromResource(drawableResId, color, targetSize, targetSize, true, true);
        String key = this.hashBitmap(bitmap);
        LruCacheKey<Bitmap> cacheKey = new LruCacheKey<>(key, () -> this.decodeResource(drawableResId, color));
        if (this.isValidKey(key)) {
            this.cacheKeys.put(key, cacheKey);
            this.memoryCache.put(cacheKey, bitmap);
        }

        this.notifyResult(key, bitmap, listener);
    }

    /**
     * Returns null when the disk cache is not open, the key has no entry, or an IOException
     * occurs; BitmapFactory also yields null for undecodable data. The snapshot is closed after
     * decoding.
     */
    @Nullable
    private Bitmap readFromDiskCache(String key) {
        Bitmap entryBitmap = null;
        if (this.diskCache != null) {
            synchronized (this.diskLock) {
                try {
                    DiskLruCache.Snapshot diskoptionalobj = this.diskCache.get(key);
                    if (diskoptionalobj == null) {
                        return null;
                    }

                    BufferedInputStream inputStream = new BufferedInputStream(diskoptionalobj.getInputStream(0), 1000000);
                    entryBitmap = BitmapFactory.decodeStream(inputStream);
                    diskoptionalobj.close();
                } catch (IOException e) {
                    if (e.getMessage() != null) MPDebugLog.LogE("y0", e.getMessage());
                    return null;
                }
            }
        }

        return entryBitmap;
    }

    /**
     * Same flow as loadBitmapResource but renders a Drawable at targetSize; the lambda keeps the
     * drawable to render it again.
     */
    private void loadDrawableBitmap(Drawable drawable, int color, IconCacheKeyCallback listener) {
        Bitmap bitmap = EventPersonFields.createFromDrawable(drawable, color, this.targetSize, this.targetSize, true);
        String key = this.hashBitmap(bitmap);
        LruCacheKey<Bitmap> cacheKey = new LruCacheKey<>(key, () -> this.decodeDrawable(drawable, color));
        if (this.isValidKey(key)) {
            this.cacheKeys.put(key, cacheKey);
            this.memoryCache.put(cacheKey, bitmap);
        }

        this.notifyResult(key, bitmap, listener);
    }

    /**
     * Rebuild lambda for URL keys from loadUrlAsync; arguments go through positionally, so each
     * rebuild fetches the image again.
     */
    private Bitmap fetchImageScaledCached(String url, double maxSize, double height, double width) {
        return this.fetchImageScaled(url, maxSize, height, width);
    }

    /**
     * Rebuild lambda for URL keys from loadImageFromUrl; each rebuild fetches the image again at
     * the given size.
     */
    private Bitmap getSizedImage(String imgUrl, int width, int height) {
        return this.fetchImageSized(imgUrl, width, height);
    }

    /**
     * Renders at the caller's width and height instead of targetSize, so the pixels and the MD5
     * key differ from the unscaled icon of the same resource.
     */
    private void loadResourceBitmapScaled(int drawableId, int overrideColor, int width, int height, IconCacheKeyCallback listener) {
        Bitmap bitmap = EventPersonFields.createFromResource(drawableId, overrideColor, width, height, true, false);
        String key = this.hashBitmap(bitmap);
        LruCacheKey<Bitmap> cacheKey = new LruCacheKey<>(key, () -> decodeResourceScaled(drawableId, overrideColor, width, height));
        if (this.isValidKey(key)) {
            this.cacheKeys.put(key, cacheKey);
            this.memoryCache.put(cacheKey, bitmap);
        }

        this.notifyResult(key, bitmap, listener);
    }

    private void loadDrawableBitmapScaled(Drawable drawableId, int overrideColor, int width, int height, IconCacheKeyCallback listener) {
        // mutate gives this drawable its own state, so the tint applied during rendering does not
        // reach other drawables sharing that state; the lambda keeps the mutated one.
        Drawable drawable = drawableId.mutate();
        Bitmap bitmap = EventPersonFields.createFromDrawable(drawable, overrideColor, width, height, false);
        String key = this.hashBitmap(bitmap);
        LruCacheKey<Bitmap> cacheKey = new LruCacheKey<>(key, () -> decodeDrawableScaled(drawable, overrideColor, width, height));
        if (this.isValidKey(key)) {
            this.cacheKeys.put(key, cacheKey);
            this.memoryCache.put(cacheKey, bitmap);
        }

        this.notifyResult(key, bitmap, listener);
    }

    /**
     * An entry that already exists under the key is left as is; its snapshot is only opened to
     * test for it and closed right away.
     */
    private void writeToDiskCache(String key, Bitmap bitmap) {
        if (this.diskCache != null) {
            synchronized (diskLock) {
                try {
                    DiskLruCache.Snapshot existing = diskCache != null ? diskCache.get(key) : null;
                    if (existing != null) {
                        existing.close();
                    }
                    if (diskCache != null && existing == null) {
                        DiskLruCache.Editor diskoptional = null;
                        try {
                            // On an IOException while compressing or committing, the editor is
                            // aborted so no partial entry is committed.
                            diskoptional = this.diskCache.edit(key);
                            BufferedOutputStream outputStream = new BufferedOutputStream(diskoptional.newOutputStream(0), 1000000);
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                            outputStream.flush();
                            outputStream.close();
                            diskoptional.commit();
                        } catch (IOException e) {
                            if (diskoptional != null) {
                                diskoptional.abort();
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The disk write is queued on the IO thread while the memory put happens at once, so the
     * listener can get the key before the PNG is on disk.
     */
    private void cacheBitmap(Bitmap icon, IconCacheKeyCallback listener) {
        final String key = this.hashBitmap(icon);
        final LruCacheKey<Bitmap> cacheKey = new LruCacheKey<>(key, () -> this.loadDiskBitmap(key));
        if (this.isValidKey(key)) {
            this.cacheKeys.put(key, cacheKey);
            ThreadManager.postIo(() -> this.writeKeyToDiskCache(cacheKey, icon));
            this.memoryCache.put(cacheKey, icon);
        }

        this.notifyResult(key, icon, listener);
    }

    /**
     * Stays true after the memory cache evicts the bitmap, since only clearAll removes entries
     * from cacheKeys.
     */
    public boolean hasCachedKey(@NonNull String key) {
        return this.cacheKeys.containsKey(key);
    }

    /**
     * Hashes the scaled bitmap, so its key differs from the unscaled one; unlike cacheBitmap, the
     * disk write runs synchronously on this background thread.
     */
    private void cacheScaledBitmap(Bitmap finalRawBitmap, int newWidth, int newHeight, IconCacheKeyCallback listener) {
        Bitmap bitmap = EventPersonFields.scaleBitmap(finalRawBitmap, finalRawBitmap.getWidth(), finalRawBitmap.getHeight(), newWidth, newHeight, false);
        final String key = this.hashBitmap(bitmap);
        final LruCacheKey<Bitmap> cacheKey = new LruCacheKey<>(key, () -> this.loadDiskBitmapScaled(key));
        if (this.isValidKey(key)) {
            this.cacheKeys.put(key, cacheKey);
            this.writeToDiskCache(cacheKey.getKey(), bitmap);
            this.memoryCache.put(cacheKey, bitmap);
        }

        this.notifyResult(key, bitmap, listener);
    }

    /**
     * On a hit that shouldDownscale accepts, a new quarter-size copy is made on each call and not
     * cached: 1200x800 becomes 300x200. A miss returns the error or default bitmap.
     */
    Bitmap getScaledBitmap(@NonNull String imgUrl, double zoom, int maxHeight) {
        LruCacheKey<Bitmap> cacheKey = this.cacheKeys.get(imgUrl);
        Bitmap bitmap = null;

        if (cacheKey != null) {
            bitmap = this.memoryCache.get(cacheKey);
        }

        if (bitmap != null) {
            return shouldDownscale((float) zoom, maxHeight, bitmap.getHeight(), bitmap.getWidth()) ? Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 4, bitmap.getHeight() / 4, true) : bitmap;
        }

        return MPDebugLog.isDeveloperMode() ? errorBitmap : defaultBitmap;
    }

    /**
     * Records the caller's thread before going to the background, so a main-thread caller is
     * answered on the UI thread and any other caller is answered on the background thread.
     */
    @AnyThread
    void getBitmapAsync(@NonNull String key, @NonNull final OnResultAndDataReadyListener<Pair<Bitmap, String>> listener) {
        final boolean isMainThread = ThreadManager.isMainThread();
        ThreadManager.executeInBackground(() -> this.deliverBitmap(key, isMainThread, listener));
    }

    private void deliverBitmap(String key, boolean isMainThread, OnResultAndDataReadyListener listener) {
        LruCacheKey<Bitmap> lruCacheKey = this.cacheKeys.get(key);
        Bitmap bitmap = null;
        if (lruCacheKey != null) {
            bitmap = this.memoryCache.get(lruCacheKey);
        }

        // For main-thread callers the fallback choice happens in deliverResult on the UI thread;
        // the two branches below do the same choice inline.
        if (isMainThread) {
            Bitmap finalBitmap = bitmap;
            ThreadManager.postUi(() -> deliverResult(finalBitmap, listener, key));
        } else if (bitmap != null) {
            listener.onResult(new Pair<>(bitmap, key), null);
        } else {
            listener.onResult(MPDebugLog.isDeveloperMode() ? new Pair<>(this.errorBitmap, "default") : new Pair<>(this.defaultBitmap, "default"), null);
        }

    }

    /**
     * Consumes the deque: every label is popped while drawing. On a cache hit nothing is drawn and
     * the deque is left untouched.
     */
    @NonNull
    public Pair<Bitmap, String> composeBitmaps(@NonNull Deque<MapLabel> labels) {
        String combinedKey;
        // An empty deque gives key "", which isValidKey rejects, so the default bitmap is stored
        // only in memory and never written to disk.
        if (labels.isEmpty()) {
            combinedKey = "";
        } else {
            ArrayList<String> keys = new ArrayList<>(labels.size());
            for (MapLabel label : labels) {
                keys.add(this.hashBitmap(label.getBitmap()));
            }

            // Sorting makes the key independent of label order, so the hashes b,a and a,b produce
            // the same key, even though drawing order follows the deque.
            Collections.sort(keys);
            StringBuilder hash = new StringBuilder();
            for (String key : keys) {
                hash.append(key);
            }

            combinedKey = this.md5Hex(hash.toString().getBytes(StandardCharsets.UTF_8));
        }

        final String key = combinedKey;
        LruCacheKey<Bitmap> cacheKey = new LruCacheKey<>(key, () -> this.loadDiskBitmapMerged(key));

        // A registered key returns the memory entry for a new LruCacheKey with that key, without
        // drawing anything.
        if (this.cacheKeys.containsKey(key)) {
            return new Pair<>(this.memoryCache.get(cacheKey), key);
        }

        // The key is registered before drawing starts.
        this.cacheKeys.put(key, cacheKey);

        Bitmap finalBitmap;
        if (labels.isEmpty()) {
            finalBitmap = this.defaultBitmap;
        } else {
            // Both start at 1; the loop keeps the widest and tallest label bitmaps, updating the
            // height in the loop's update clause.
            int width = 1;
            int height = 1;

            MapLabel label;
            for (Iterator<MapLabel> iterator = labels.iterator(); iterator.hasNext() ; height = Math.max(label.getBitmap().getHeight(), height)) {
                label = iterator.next();

                width = Math.max(label.getBitmap().getWidth(), width);
            }

            Pair<Integer, Integer> maxHeightPair = new Pair<>(width, height);
            // Both extra terms use the widest aligned label: a 40x40 label without alignment plus
            // a 20x10 aligned label give max 40 and 40, an aligned width of 20, and a 54x54 canvas
            // (40 + 14 each way).
            Integer minHeight = this.maxWidth(labels);
            int maxWidth = 0;

            for (Iterator<MapLabel> iterator = labels.iterator(); iterator.hasNext() ; ) {
                label = iterator.next();
                if (label.getAlign() != null) {
                    maxWidth = Math.max(label.getBitmap().getWidth(), maxWidth);
                }
            }

            Integer minWidth = maxWidth;
            finalBitmap = Bitmap.createBitmap(maxHeightPair.first + (int) ((double) minHeight * 0.7), maxHeightPair.second + (int) ((double) minWidth * 0.7), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(finalBitmap);
            Paint paint = new Paint();
            MapLabel firstLabel = labels.pop();
            // Subtraction binds before the shift, so the anchor is (canvas - bitmap) >> 1 on each
            // axis, 7,7 in the 54x54 example with a 40x40 label; a label with an alignment ignores
            // this anchor in drawAligned.
            firstLabel.setAnchor(new PointF(canvas.getWidth() - firstLabel.getBitmap().getWidth() >> 1, canvas.getHeight() - firstLabel.getBitmap().getHeight() >> 1));

            this.drawAligned(firstLabel, canvas, paint);

            // The remaining labels are drawn in deque order, so later labels paint over earlier
            // ones.
            while (!labels.isEmpty()) {
                label = labels.pop();
                this.drawAligned(label, canvas, paint);
            }
        }

        // Store to disk
        if (this.isValidKey(key)) {
            // Reached only for a non-empty key.
            this.writeToDiskCache(cacheKey.getKey(), finalBitmap);
        }
        // Stored in memory even for the empty key.
        this.memoryCache.put(cacheKey, finalBitmap);
        return new Pair<>(finalBitmap, key);
    }
    
    /**
     * Used only for main-thread callers of getBitmapAsync; the pair is labelled "default" whenever
     * a fallback bitmap is sent.
     */
    private void deliverResult(Bitmap bitmap, OnResultAndDataReadyListener listener, String key) {
        if (bitmap != null) {
            listener.onResult(new Pair<>(bitmap, key), null);
        } else {
            if (MPDebugLog.isDeveloperMode()) {
                listener.onResult(new Pair<>(this.errorBitmap, "default"), null);
            } else {
                listener.onResult(new Pair<>(this.defaultBitmap, "default"), null);
            }
        }
    }

    /**
     * The listener gets the MD5 key, or an error if the rendered bitmap is null or cannot be
     * hashed.
     */
    void loadResourceAsync(@DrawableRes int drawableResId, @ColorInt int tintColor, @NonNull IconCacheKeyCallback listener) {
        ThreadManager.executeInBackground(() -> this.loadBitmapResource(drawableResId, tintColor, listener));
    }

    /**
     * Uses the same arguments as loadBitmapResource, so a rebuild gives the same pixels the key
     * was computed from.
     */
    private Bitmap decodeResource(int drawableResId, int tintColor) {
        return EventPersonFields.createFromResource(drawableResId, tintColor, this.targetSize, this.targetSize, true, true);
    }

    void loadDrawableAsync(@NonNull Drawable drawable, @ColorInt int tintColor, @NonNull IconCacheKeyCallback listener) {
        ThreadManager.executeInBackground(() -> loadDrawableBitmap(drawable, tintColor, listener));
    }

    private Bitmap decodeDrawable(Drawable drawable, int tintColor) {
        return EventPersonFields.createFromDrawable(drawable, tintColor, this.targetSize, this.targetSize, true);
    }

    void loadUrlAsync(@NonNull String url, double scaleLevel, @NonNull IconCacheKeyCallback listener, double height, double width) {
        String key = Integer.toString((url + scaleLevel + height + width).hashCode());
        if (this.pendingKeys.contains(key)) {
            listener.onResult(key, null);
        } else {
            this.pendingKeys.add(key);
            ThreadManager.executeInBackground(() -> loadUrlBitmap(url, scaleLevel, height, width, key, listener));
        }
    }

    /**
     * When the fetch yields null, the pending mark is cleared and the listener is never called.
     */
    private void loadUrlBitmap(String url, double scaleLevel, double height, double width, String key, IconCacheKeyCallback listener) {
        Bitmap fetchedBitmap = this.fetchImageScaled(url, scaleLevel, height, width);
        this.pendingKeys.remove(key);
        if (fetchedBitmap != null) {
            this.imageSizes.put(key, new Pair<>(fetchedBitmap.getHeight(), fetchedBitmap.getWidth()));

            // An already-registered key keeps its entry, and the new bitmap is still reported to
            // the listener.
            if (!this.cacheKeys.containsKey(key)) {
                LruCacheKey<Bitmap> cacheKey = new LruCacheKey<>(key, () -> this.fetchImageScaledCached(url, scaleLevel, height, width));
                if (this.isValidKey(key)) {
                    this.cacheKeys.put(key, cacheKey);
                    this.memoryCache.put(cacheKey, fetchedBitmap);
                }
            }
            
            this.notifyResult(key, fetchedBitmap, listener);
        }

    }

    /**
     * Unlike loadUrlBitmap, a null fetch reaches notifyResult and the listener gets the "Bitmap
     * was null" error.
     */
    private void loadUrlSizedBitmap(String url, int width, int height, String key, IconCacheKeyCallback listener) {
        Bitmap fetchedBitmap = this.fetchImageSized(url, width, height);
        this.pendingKeys.remove(key);
        if (this.cacheKeys.containsKey(key)) {
            this.notifyResult(key, fetchedBitmap, listener);
            return;
        }

        LruCacheKey<Bitmap> cacheKey = new LruCacheKey<>(key, () -> this.getSizedImage(url, width, height));
        if (this.isValidKey(key) && fetchedBitmap != null) {
            this.cacheKeys.put(key, cacheKey);
            this.memoryCache.put(cacheKey, fetchedBitmap);
        }
        
        this.notifyResult(key, fetchedBitmap, listener);
    }

    /**
     * Blocks the calling background thread until the provider callback counts down the latch; the
     * one-element array carries the result out of the lambda. Interruption returns null.
     */
    private Bitmap fetchImageSized(String imageUrl, int width, int height) {
        final CountDownLatch latch = new CountDownLatch(1);
        final Bitmap[] resultBitmap = new Bitmap[1];
        
        QuadaRix.getImageProvider().loadImageAsync(imageUrl, (bitmap, error) -> onSizedImageLoaded(width, height, resultBitmap, latch, bitmap, error));

        try {
            latch.await();
        } catch (InterruptedException e) {
            return null;
        }

        return resultBitmap[0];
    }

    /**
     * The error argument is ignored and a null bitmap leaves the result null. Each side must equal
     * the request or the request must be 0 for the bitmap to be returned as is; otherwise it is
     * scaled to exactly width by height, so 128x96 requested as 64x48 becomes 64x48.
     */
    private static void onSizedImageLoaded(int width, int height, Bitmap[] resultBitmap, CountDownLatch latch, Bitmap bitmap, MIError error) {
        if (bitmap == null) {
            latch.countDown();
            return;
        }

        resultBitmap[0] = (bitmap.getWidth() == width || width == 0) && (bitmap.getHeight() == height || height == 0) ? bitmap : Bitmap.createScaledBitmap(bitmap, width, height, true);
        latch.countDown();
    }

    /**
     * Traced from loadUrlAsync, this method's height receives the scaleLevel, its width the
     * caller's height and its aspectRatio the caller's width.
     */
    private Bitmap fetchImageScaled(String imageUrl, double height, double width, double aspectRatio) {
        final CountDownLatch latch = new CountDownLatch(1);
        final Bitmap[] resultBitmap = new Bitmap[1];

        QuadaRix.getImageProvider().loadImageAsync(imageUrl, (bitmap, error) -> onScaledImageLoaded(height, aspectRatio, width, resultBitmap, latch, bitmap, error));

        try {
            latch.await();
        } catch (InterruptedException e) {
            return null;
        }

        return resultBitmap[0];
    }

    /**
     * Via fetchImageScaled, count is the caller's scaleLevel, height is the caller's width and
     * width is the caller's height.
     */
    private static void onScaledImageLoaded(double count, double height, double width, Bitmap[] resultBitmap, CountDownLatch latch, Bitmap bitmap, MIError error) {
        if (bitmap == null) {
            latch.countDown();
            return;
        }

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        // scale is count divided by the bitmap's width/height ratio; count 1 with a 200x100 bitmap
        // gives 0.5.
        double scale = count / ((double) bitmap.getWidth() / bitmap.getHeight());
        double resizeH = height / 0.014;
        double resizeW = width / 0.014;
        double ratioH = (double) bitmapHeight / resizeH;
        double ratioW = (double) bitmapWidth / resizeW;

        // If neither ratio exceeds 1 the size is unchanged; if the width ratio is larger and above
        // 1, width is capped at resizeW; otherwise height is capped at resizeH. With resizeH 50,
        // resizeW 100 and a 200x100 bitmap, both ratios are 2, so the else branch gives 100x50.
        if (ratioH < ratioW || ratioH <= 1.0D) {
            if (ratioW > 1.0D) {
                bitmapHeight = (int) ((double) bitmapHeight / ratioW);
                bitmapWidth = (int) resizeW;
            }
        } else {
            bitmapHeight = (int) resizeH;
            bitmapWidth = (int) ((double) bitmapWidth / ratioH);
        }

        // scale above 1 widens, below 1 heightens by dividing: 100x50 with scale 0.5 becomes
        // 100x100. A scale of exactly 1 still makes a new bitmap at the computed size.
        resultBitmap[0] = scale > 1.0D ? Bitmap.createScaledBitmap(bitmap, (int) ((double) bitmapWidth * scale), bitmapHeight, true) : (scale < 1.0D ? Bitmap.createScaledBitmap(bitmap, bitmapWidth, (int) ((double) bitmapHeight / scale), true) : Bitmap.createScaledBitmap(bitmap, bitmapWidth, bitmapHeight, true));
        latch.countDown();
    }

    void loadResourceScaledAsync(@DrawableRes int drawable, @ColorInt int tintColor, @IntRange(from = 0L) int width, @IntRange(from = 0L) int height, @NonNull IconCacheKeyCallback listener) {
        ThreadManager.executeInBackground(() -> this.loadResourceBitmapScaled(drawable, tintColor, width, height, listener));
    }

    /**
     * Rebuild lambda for loadResourceBitmapScaled, with the same arguments so the pixels match the
     * key.
     */
    private static Bitmap decodeResourceScaled(int drawableId, int tintColor, int width, int height) {
        return EventPersonFields.createFromResource(drawableId, tintColor, width, height, true, false);
    }

    void loadDrawableScaledAsync(@NonNull Drawable drawable, @ColorInt int tintColor, @IntRange(from = 0L) int width, @IntRange(from = 0L) int height, @NonNull IconCacheKeyCallback listener) {
        ThreadManager.executeInBackground(() -> this.loadDrawableBitmapScaled(drawable, tintColor, width, height, listener));
    }

    /**
     * Rebuild lambda for loadDrawableBitmapScaled, rendering the mutated drawable again.
     */
    private static Bitmap decodeDrawableScaled(Drawable drawable, int tintColor, int width, int height) {
        return EventPersonFields.createFromDrawable(drawable, tintColor, width, height, false);
    }

    /**
     * A null listener is allowed; the bitmap is still cached and notifyResult skips the callback.
     */
    void cacheBitmapAsync(@NonNull Bitmap bitmap, @Nullable IconCacheKeyCallback listener) {
        ThreadManager.executeInBackground(() -> cacheBitmap(bitmap, listener));
    }

    private void writeKeyToDiskCache(LruCacheKey cacheKey, Bitmap bitmap) {
        this.writeToDiskCache(cacheKey.getKey(), bitmap);
    }

    void cacheScaledBitmapAsync(@NonNull Bitmap bitmap, @IntRange(from = 0L) int width, @IntRange(from = 0L) int height, @Nullable IconCacheKeyCallback listener) {
        ThreadManager.executeInBackground(() -> cacheScaledBitmap(bitmap, width, height, listener));
    }

    /**
     * A null bitmap reports "Bitmap was null", an empty key reports the MD5 error, and otherwise
     * the key is sent with no error.
     */
    private void notifyResult(@NonNull String cacheKey, @Nullable Bitmap bitmap, @Nullable IconCacheKeyCallback listener) {
        if (bitmap != null) {
            if (!cacheKey.isEmpty()) {
                if (listener != null) { // If no listener is registered, the bitmap will still be cached in the background
                    listener.onResult(cacheKey, null);
                }
            } else if (listener != null) {
                listener.onResult(null, new MIError(MIErrorEnum.UNKNOWN_ERROR, "Error computing MD5 hash for bitmap!"));
            }
        } else if (listener != null) {
            listener.onResult(null, new MIError(MIErrorEnum.UNKNOWN_ERROR, "Error! Bitmap was null!"));
        }
    }

    /**
     * The key depends only on the raw pixel buffer, so identical pixels give the same key whatever
     * their source. The buffer is sized by the allocation byte count.
     */
    @NonNull
    String hashBitmap(@Nullable Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        } else {
            ByteBuffer buffer = ByteBuffer.allocate(bitmap.getAllocationByteCount());
            bitmap.copyPixelsToBuffer(buffer);
            return this.md5Hex(buffer.array());
        }
    }

    /**
     * Returns 32 lowercase hex characters, or "" when MD5 is unavailable, which isValidKey then
     * rejects.
     */
    @NonNull
    private String md5Hex(byte[] data) {
        byte[] hash;

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(data);
            hash = md.digest();
        } catch (NoSuchAlgorithmException e) {
            hash = new byte[0];
        }

        StringBuilder builder = new StringBuilder();
        byte[] bytes = hash;
        int length = hash.length;

        for (int i = 0; i < length; ++i) {
            // %02X formats a Byte as unsigned, so -1 becomes "FF"; the result is lowercased
            // afterwards.
            builder.append(String.format("%02X", bytes[i]));
        }

        return builder.toString().toLowerCase(Locale.ROOT);
    }

    /**
     * Returns the width of the widest label that has an alignment, or 0 if no label has one.
     */
    Integer maxWidth(@NonNull Deque<MapLabel> labels) {
        int idx = 0;

        for (MapLabel label : labels) {
            if (label.getAlign() != null) {
                idx = Math.max(label.getBitmap().getWidth(), idx);
            }
        }
        return idx;
    }

    /**
     * An alignment takes precedence over an anchor; a label with neither is drawn at 0,0, as are
     * alignment values not listed in the switch.
     */
    private void drawAligned(@NonNull MapLabel label, @NonNull Canvas canvas, @NonNull Paint paint) {
        Bitmap bitmap = Bitmap.createBitmap(label.getBitmap());
        float relX = 0;
        float relY = 0;
        float width = canvas.getWidth();
        float height = canvas.getHeight();
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();

        if (label.hasAlign()) {
            MPAlign align = label.getAlign();
            switch (align) {
                case LEFT_BOTTOM:
                    relY = height - bitmapHeight;
                    break;
                case RIGHT_BOTTOM:
                    relX = width - bitmapWidth;
                    relY = height - bitmapHeight;
                    break;
                case CENTER_LEFT:
                    // CENTER_LEFT sets only the vertical center and falls through to LEFT_TOP's
                    // break, keeping x at 0.
                    relY = height / 2.0F - bitmapHeight / 2.0F;
                    // fallthrough
                case LEFT_TOP:
                    break;
                case RIGHT_TOP:
                    relX = width - bitmapWidth;
                    break;
                case CENTER_RIGHT:
                    relX = width - bitmapWidth;
                    relY = height / 2.0F - bitmapHeight / 2.0F;
                    break;
                case CENTER_TOP:
                    relX = width / 2.0F - bitmapWidth / 2.0F;
                    break;
                // In the 54x54 canvas, a 20x10 centered label is drawn at 17,22.
                case CENTER:
                    relX = width / 2.0F - bitmapWidth / 2.0F;
                    relY = height / 2.0F - bitmapHeight / 2.0F;
                    break;
                case CENTER_BOTTOM:
                    relX = width / 2.0F - bitmapWidth / 2.0F;
                    relY = height - bitmapHeight;
            }
        } else if (label.hasAnchor()) {
            relX = label.getAnchor().x;
            relY = label.getAnchor().y;
        }

        canvas.drawBitmap(bitmap, relX, relY, paint);
    }
}
