/*
 * Color resource ids for enabledText and disabledText, copied from the app's R.color.
 */
package res;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ColorIds {
  public static final int disabledText = R.color.disabledText;
  public static final int enabledText = R.color.enabledText;
}
