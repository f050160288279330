/*
 * Holds the id of the app's products navigation graph resource.
 */
package resources;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class NavGraphs {
  public static final int products = R.navigation.products;
}
