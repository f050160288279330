package com.quadarix.core;

import android.util.LruCache;

import androidx.annotation.IntRange;

/**
 * Size limited LRU (Least Recently Used) cache with custom object size calculation implementation.
 *
 * @param <T> Object type kept in the cache.
 */
class SizeLimitedLruCache<T> extends LruCache<LruCacheKey, T> {

    /**
     * Its results must use the same unit as maxSize.
     */
    private final SizeCalculator<T> sizeCalculator;

    /**
     * Creates an instance with the specified maximum size (passed down to the super class) and size calculator.
     *
     * @param maxSize        The max size that can be used for the cache.
     * @param sizeCalculator Instance implementing the {@link SizeCalculator} interface.
     */
    public SizeLimitedLruCache(int maxSize, SizeCalculator<T> sizeCalculator) {
        super(maxSize);
        this.sizeCalculator = sizeCalculator;
    }

    /**
     * Overridable method of the super class which converts the specified key to an object.
     * This calls the {@link LruCacheKey#generateValue()} method on the specified (typed) key object.
     *
     * @param key The {@link LruCacheKey} key to be converted.
     * @return An object corresponding to the specified key.
     */
    @Override
    protected T create(LruCacheKey key) {
        // LruCache calls this on a get miss and caches the generated value. If it returns null,
        // get returns null and nothing is stored. The cast is unchecked, so a value of the wrong
        // type fails only where the caller uses it.
        return (T) key.generateValue();
    }

    @Override
    protected int sizeOf(LruCacheKey key, T value) {
        // LruCache throws if this is negative. The size of an entry must not change while that
        // entry is cached, or the running total drifts.
        return sizeCalculator.calculateSize(value);
    }

    /**
     * Interface for calculating object sizes.
     * The sizing should be safe for multi-threaded calls.
     *
     * @param <T> Object type to calculate size for.
     */
    interface SizeCalculator<T> {
        /**
         * Calculates the size of the specified object.
         *
         * @param value The object to calculate size for.
         * @return The calculated size.
         */
        @IntRange(from = 0, to = Integer.MAX_VALUE)
        int calculateSize(T value);
    }
}
