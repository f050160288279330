/*
 * Re-exports one layout id from the generated R class.
 */
package app.resources;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class PipLayoutRes {
  public static final int activity_pip = R.layout.activity_pip;
}
