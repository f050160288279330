/*
 * Exposes the live discussion icon's drawable resource id as a constant.
 */
package h3;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class DrawableIds {
  public static final int ic_live_discussion = R.drawable.ic_live_discussion;
}
