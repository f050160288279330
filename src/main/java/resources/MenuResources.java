/*
 * Holds the app's menu resource id R.menu.session_rate_ as sessionRate.
 */
package resources;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class MenuResources {
  public static final int sessionRate = R.menu.session_rate_;
}
