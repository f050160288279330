/*
 * Re-exports two view ids from the app's generated R class.
 */
package app.resources;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class CacheIdRes {
  public static final int cache_pref_key = R.id.cache_pref_key;
  public static final int theo_pip_placeholder = R.id.theo_pip_placeholder;
}
