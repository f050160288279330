/*
 * Exposes two font resource ids, for the bold and regular fonts.
 */
package jf;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class DrawableResources {
  public static final int boldFontRes = R.font.bold_font_res_;
  public static final int regularFontRes = R.font.regular_font_res;
}
