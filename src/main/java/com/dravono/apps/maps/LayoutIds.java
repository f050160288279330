/*
 * Exposes two layout resource ids from the app's R class under camel-case names.
 */
package com.dravono.apps.maps;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class LayoutIds {
  public static final int oneText = R.layout.one_text_;
  public static final int twoText = R.layout.two_text_;
}
