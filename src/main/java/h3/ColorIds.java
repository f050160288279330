/*
 * Exposes three colour resource ids: the button text colour and two grey shades.
 */
package h3;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ColorIds {
  public static final int color_button_text = R.color.color_button_text;
  public static final int gray_light = R.color.gray_light;
  public static final int gray_medium = R.color.gray_medium;
}
