/*
 * Exposes the ratingBarStyle attribute id; its value depends on the theme it is resolved against.
 */
package editcommon;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class AttrIds {
  public static final int ratingBarStyle = R.attr.ratingBarStyle;
}
