/*
 * Re-exports colour resource ids from the generated R class, each under the name of its R.color
 * entry.
 */
package app.resources2;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ColorIds {
  /**
   * This reads R.color.BOOKMARK_INACTIVE, a different resource type from
   * Drawables.BOOKMARK_INACTIVE, which reads R.drawable.bookmark_inactive_; the names match but
   * the ids are not interchangeable.
   */
  public static final int BOOKMARK_INACTIVE = R.color.BOOKMARK_INACTIVE;
  /**
   * Each field is a resource id, not a packed ARGB colour; resolve it with Resources.getColor or
   * ContextCompat.getColor before passing it to a method that expects a colour.
   */
  public static final int DEFAULT_TEXT = R.color.DEFAULT_TEXT;
  public static final int NOT_EXPANDABLE_TEXT = R.color.NOT_EXPANDABLE_TEXT;
  public static final int accent = R.color.accent;
  public static final int ai_recommendation = R.color.ai_recommendation;
  public static final int b = R.color.b;
  public static final int background = R.color.background;
  public static final int cardBackground = R.color.cardBackground;
  public static final int confirmedColor = R.color.confirmedColor;
  public static final int dangerColor = R.color.dangerColor;
  /**
   * error and errorColor are two separate colour resources, so changing one in XML leaves the
   * other as it was.
   */
  public static final int error = R.color.error;
  public static final int errorColor = R.color.errorColor;
  public static final int g = R.color.g;
  public static final int inactiveButtonText = R.color.inactiveButtonText;
  public static final int invalidColor = R.color.invalidColor;
  public static final int invalid_tint = R.color.invalid_tint;
  public static final int lengthLimitColor = R.color.lengthLimitColor;
  /**
   * link also names a drawable in Drawables; here it is the colour resource.
   */
  public static final int link = R.color.link;
  public static final int meetingBadgeCanceled = R.color.meetingBadgeCanceled;
  public static final int meetingBadgeConfirmed = R.color.meetingBadgeConfirmed;
  public static final int meetingBadgePast = R.color.meetingBadgePast;
  public static final int meetingBadgePending = R.color.meetingBadgePending;
  public static final int menuItemTint = R.color.menuItemTint;
  public static final int muted = R.color.muted;
  public static final int pendingColor = R.color.pendingColor;
  public static final int primary = R.color.primary;
  public static final int seatsAvailable = R.color.seatsAvailable;
  public static final int seatsFull = R.color.seatsFull;
  public static final int secondary = R.color.secondary;
  public static final int swipeRefreshBackground = R.color.swipeRefreshBackground;
  public static final int text = R.color.text;
  public static final int topBarBackground = R.color.topBarBackground;
  public static final int unavailableText = R.color.unavailableText;
  public static final int uncheckedColor = R.color.uncheckedColor;
  public static final int uncheckedThumbColor = R.color.uncheckedThumbColor;
}
