/*
 * Holds the app's R.color.snackbar_background id under the same name.
 */
package res;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ColorResources {
  public static final int snackbar_background = R.color.snackbar_background;
}
