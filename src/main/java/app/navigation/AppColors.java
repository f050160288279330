/*
 * Exposes three color resource ids from the app's generated R class under the same names.
 */
package app.navigation;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class AppColors {
  public static final int background = R.color.background;
  public static final int noSeatsLeft = R.color.noSeatsLeft;
  public static final int seatsAvailable = R.color.seatsAvailable;
}
