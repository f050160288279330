/*
 * Republishes color resource ids from R.color, one constant per color with the same name. The
 * values are resource ids, not ARGB colors, so they must be resolved, for example with
 * ContextCompat.getColor, before use.
 */
package app.bravano.nav;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ColorResources {
  public static final int background = R.color.background;
  public static final int disabledButtonColor = R.color.disabledButtonColor;
  public static final int enabledButtonColor = R.color.enabledButtonColor;
  public static final int htmlText = R.color.htmlText;
  public static final int linkColor = R.color.linkColor;
  public static final int requiredMark = R.color.requiredMark;
  public static final int section_text = R.color.section_text;
  public static final int termsButtonText = R.color.termsButtonText;
  public static final int titleTextColor = R.color.titleTextColor;
}
