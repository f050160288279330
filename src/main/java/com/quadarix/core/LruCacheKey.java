/*
 * Wraps a string key with an optional generator that produces the value to cache for it. Equality
 * and hashing use only the string, so two keys with different generators count as the same key.
 */
package com.quadarix.core;

import androidx.annotation.Nullable;

class LruCacheKey<T>
{
    private final String key;
    private final CacheGenerator<T> generator;

    public LruCacheKey(String key, CacheGenerator<T> generator)
    {
        this.key = key;
        this.generator = generator;
    }

    T generateValue()
    {
        if (generator != null)
        { return generator.generate(); }
        // Without a generator there is nothing to build, so the caller gets null.
        return null;
    }

    public String getKey()
    {
        return key;
    }

    @Override
    public boolean equals(@Nullable Object other)
    {
        if (other == null) return false;
        if (other instanceof LruCacheKey<?>)
        {
            return this.key.equals(((LruCacheKey<?>)other).key);
        }
        else
        { return false; }
    }

    @Override
    public int hashCode()
    {
        return this.key.hashCode();
    }

    public interface CacheGenerator<C>
    {
        @Nullable C generate();
    }
}
