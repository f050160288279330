/*
 * Color ids changedColor and defaultColor, copied from the app's R.color.
 */
package resources;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ColorResources {
  public static final int changedColor = R.color.changedColor;
  public static final int defaultColor = R.color.defaultColor;
}
