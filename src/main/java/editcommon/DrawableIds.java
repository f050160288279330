/*
 * Exposes the banner placeholder drawable resource id as a constant.
 */
package editcommon;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class DrawableIds {
  public static final int banner_placeholder = R.drawable.banner_placeholder;
}
