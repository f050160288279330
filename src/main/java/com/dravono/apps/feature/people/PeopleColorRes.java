/*
 * Holds eight color resource ids, each copied from the imported R class into a public constant.
 */
package com.dravono.apps.feature.people;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class PeopleColorRes {
  /**
   * Renaming a color resource means changing the right-hand side here, because field names and
   * resource names are kept separately.
   */
  public static final int confirmed = R.color.confirmed;
  public static final int delete_icon_color = R.color.delete_icon_color;
  public static final int listBackground = R.color.listBackground;
  public static final int old_data_tint = R.color.old_data_tint;
  public static final int sent = R.color.sent;
  public static final int snackbarError = R.color.snackbarError;
  public static final int tag_color = R.color.tag_color;
  public static final int textTagColor = R.color.textTagColor;
}
