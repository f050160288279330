/*
 * Holds seventeen drawable resource ids as public constants, each read from the imported R class.
 */
package com.dravono.apps.feature.people;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class PeopleIcons {
  public static final int address = R.drawable.address;
  public static final int connect = R.drawable.connect;
  /**
   * Several fields are camelCase while their resources use snake_case, for example connectedIcon
   * maps to connected_icon. Search by the right-hand side.
   */
  public static final int connectedIcon = R.drawable.connected_icon;
  public static final int email = R.drawable.email;
  public static final int ic_delete = R.drawable.ic_delete;
  public static final int l = R.drawable.l;
  public static final int landline = R.drawable.landline;
  public static final int location = R.drawable.location;
  public static final int m = R.drawable.m;
  public static final int message = R.drawable.message;
  public static final int mobile = R.drawable.mobile;
  public static final int n = R.drawable.n;
  public static final int phone = R.drawable.phone;
  public static final int receivedIcon = R.drawable.received_icon;
  public static final int selfIcon = R.drawable.self_icon;
  public static final int sentIcon = R.drawable.sent_icon;
  public static final int website = R.drawable.website;
}
