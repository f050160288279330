/*
 * Republishes one string resource id from the app's R class.
 */
package com.dravono.apps.maps;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ActivityUtils {
  public static final int buttonText = R.string.buttonText;
}
