/*
 * String resource ids from the app's R.string: no_connection and path_prefix_universal_link, names
 * unchanged.
 */
package res;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class StringResources {
  public static final int no_connection = R.string.no_connection;
  public static final int path_prefix_universal_link = R.string.path_prefix_universal_link;
}
