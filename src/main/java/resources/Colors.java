/*
 * Color resource ids missingImageTint and screenBackground, taken from the app's R.color.
 */
package resources;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class Colors {
  public static final int missingImageTint = R.color.missingImageTint;
  public static final int screenBackground = R.color.screenBackground;
}
