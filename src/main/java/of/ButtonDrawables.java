package of;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ButtonDrawables {
  public static final int createDrawable = R.drawable.create_drawable_;
  public static final int createSolidDrawable = R.drawable.create_solid_drawable_;
}
