/*
 * Exposes the app's font resource ids as constants, some under names other than their R.font
 * entry, as regular does for font_regular.
 */
package editcommon;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class FontIds {
  public static final int axiforma_sin_bold = R.font.axiforma_sin_bold;
  public static final int primary = R.font.primary;
  public static final int regular = R.font.font_regular;
  public static final int secondary = R.font.secondary;
  public static final int snackbarText = R.font.snackbar_text_;
  public static final int tertiary = R.font.tertiary;
}
