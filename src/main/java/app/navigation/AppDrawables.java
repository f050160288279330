/*
 * Exposes three drawable resource ids from the generated R class. Each field name drops the
 * resource's trailing underscore.
 */
package app.navigation;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class AppDrawables {
  public static final int bookmarkIcon = R.drawable.bookmark_icon_;
  public static final int scheduledIcon = R.drawable.scheduled_icon_;
  public static final int unscheduledIcon = R.drawable.unscheduled_icon_;
}
