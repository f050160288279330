/*
 * R.id values CONTAINER, PLAYLIST and PROGRAM_CAROUSEL; the last shares its name with
 * NavigationGraphs.PROGRAM_CAROUSEL, a graph resource.
 */
package sessionsresources;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class NavigationIds {
  public static final int CONTAINER = R.id.CONTAINER;
  public static final int PLAYLIST = R.id.PLAYLIST;
  public static final int PROGRAM_CAROUSEL = R.id.PROGRAM_CAROUSEL;
}
