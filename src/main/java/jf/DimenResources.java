/*
 * Exposes the horizontal and vertical padding dimension resource ids as constants.
 */
package jf;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class DimenResources {
  public static final int horizontalPadding = R.dimen.horizontalPadding;
  public static final int verticalPadding = R.dimen.verticalPadding;
}
