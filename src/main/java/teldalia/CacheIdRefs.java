/*
 * Re-exports two cache-related resource ids from CacheIdRes as constants in this package.
 */
package teldalia;

import app.resources.CacheIdRes;

public final class CacheIdRefs {
  public static final int cache_pref_key = CacheIdRes.cache_pref_key;

  public static final int theo_pip_placeholder = CacheIdRes.theo_pip_placeholder;
}
