/*
 * Exposes the default button colour resource id as a constant.
 */
package jf;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ColorResources {
  public static final int defaultButtonColor = R.color.defaultButtonColor;
}
