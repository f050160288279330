package values;

import com.dravono.apps.android.kfg2020.R;

/**
 * Literal color ids; they never follow changes to the resources.
 */
public final class ColorResIds {
  public static final int colorPrimary = 2131099689;

  public static final int colorAccent = 2131099790;

  public static final int colorSurface = 2131100318;

  // Resources read by name; their ids come from R.
  public static final int statusBarColor = R.color.statusBarColor;
}
