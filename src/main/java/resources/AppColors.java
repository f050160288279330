/*
 * Holds the app's R.color.buttonText id under the same name.
 */
package resources;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class AppColors {
  public static final int buttonText = R.color.buttonText;
}
