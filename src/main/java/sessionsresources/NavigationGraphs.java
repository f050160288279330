/*
 * PROGRAM_CAROUSEL here is a navigation graph id; NavigationIds.PROGRAM_CAROUSEL is an R.id.
 */
package sessionsresources;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class NavigationGraphs {
  public static final int PROGRAM_CAROUSEL = R.navigation.program_carousel_;
}
