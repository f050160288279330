/*
 * Exposes one drawable resource id, background_drawable_res_, as a constant.
 */
package jf;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ButtonResources {
  public static final int backgroundDrawableRes = R.drawable.background_drawable_res_;
}
