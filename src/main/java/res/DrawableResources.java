/*
 * Despite the class name, holds a font id: R.font.toolbar_title_font.
 */
package res;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class DrawableResources {
  public static final int toolbar_title_font = R.font.toolbar_title_font;
}
