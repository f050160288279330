/*
 * Exposes the container, group and label view id resources as constants.
 */
package jf;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ClickButtonIds {
  public static final int containerId = R.id.containerId;
  public static final int groupId = R.id.groupId;
  public static final int labelId = R.id.labelId;
}
