/*
 * Holds the R.id value rateItem from the app module.
 */
package resources;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ItemIds {
  public static final int rateItem = R.id.rateItem;
}
