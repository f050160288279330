/*
 * Drawable ids torch_off_ and torch_on_ under upper-case names; ColorIds reuses TORCH_OFF for a
 * color.
 */
package scanresources;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class DrawableIds {
  public static final int TORCH_OFF = R.drawable.torch_off_;
  public static final int TORCH_ON = R.drawable.torch_on_;
}
