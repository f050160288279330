/*
 * Exposes four colour resource ids from the app's R class.
 */
package com.dravono.apps.maps;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ColorResources {
  /**
   * These hold resource ids, so resolve them through a Context before using them as colours.
   */
  public static final int ACTIVE_COLOR = R.color.ACTIVE_COLOR;
  public static final int HIDDEN_COLOR = R.color.HIDDEN_COLOR;
  public static final int INACTIVE_COLOR = R.color.INACTIVE_COLOR;
  public static final int indicatorUnselected = R.color.indicatorUnselected;
}
