/*
 * Holds the app's R.layout.counter_layout id under the same name.
 */
package res;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class LayoutIds {
  public static final int counter_layout = R.layout.counter_layout;
}
