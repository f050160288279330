/*
 * Holds drawable resource ids copied from R.drawable. They are ids rather than Drawable objects,
 * so they are passed to calls such as setImageResource.
 */
package app.bravano.nav;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class DialogBadgeBinding {
  /**
   * The only constant whose name differs from its resource, icon_.
   */
  public static final int ICON = R.drawable.icon_;
  public static final int event_button_ripple = R.drawable.event_button_ripple;
  public static final int event_icon_ripple = R.drawable.event_icon_ripple;
  public static final int event_image_placeholder = R.drawable.event_image_placeholder;
  public static final int ic_calendar = R.drawable.ic_calendar;
  public static final int ic_directions = R.drawable.ic_directions;
  public static final int ic_location = R.drawable.ic_location;
  public static final int placeholder = R.drawable.placeholder;
}
