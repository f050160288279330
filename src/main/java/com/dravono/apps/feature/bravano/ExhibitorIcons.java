/*
 * Copies three drawable ids from R, for the address, phone and website icons.
 */
package com.dravono.apps.feature.bravano;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ExhibitorIcons {
  public static final int addressIcon = R.drawable.address_icon;
  public static final int phoneIcon = R.drawable.phone_icon;
  public static final int websiteIcon = R.drawable.website_icon;
}
