/*
 * Exposes the app's background colour resource id as a constant.
 */
package designsystem;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class NavigationColors {
  /**
   * Copies R.color.background, so removing that colour from the resources makes this line fail to
   * compile.
   */
  public static final int background = R.color.background;
}
