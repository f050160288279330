package of;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.dravono.apps.android.kfg2020.R;
import com.dravono.apps.core.ui.utils.ActivityUtilsKt;

/**
 * Resource ids, and the button backgrounds ClickButtonView draws in a given color.
 */
public final class ButtonDrawables {
  public static final int createDrawable = R.drawable.create_drawable_;
  public static final int createSolidDrawable = R.drawable.create_solid_drawable_;

  /** A rounded button background: outlined in {@code color}, filled with {@code fillColor}. */
  public static Drawable createDrawable(Context context, int color, int fillColor) {
    GradientDrawable drawable = new GradientDrawable();
    drawable.setShape(GradientDrawable.RECTANGLE);
    drawable.setCornerRadius(ActivityUtilsKt.dpToPx(context, 4f));
    drawable.setColor(fillColor);
    drawable.setStroke(ActivityUtilsKt.dpToPx(context, 1f), color);
    return drawable;
  }

  /** A rounded button background filled with {@code color}. */
  public static Drawable createSolidDrawable(Context context, int color) {
    GradientDrawable drawable = new GradientDrawable();
    drawable.setShape(GradientDrawable.RECTANGLE);
    drawable.setCornerRadius(ActivityUtilsKt.dpToPx(context, 4f));
    drawable.setColor(color);
    return drawable;
  }
}
