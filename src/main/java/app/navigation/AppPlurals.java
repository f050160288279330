/*
 * Exposes the seatsLeft plurals resource id from the app's generated R class.
 */
package app.navigation;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class AppPlurals {
  public static final int seatsLeft = R.plurals.seatsLeft;
}
