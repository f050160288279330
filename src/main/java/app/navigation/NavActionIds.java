/*
 * Republishes five id resources from the app's generated R class as upper-case constants with the
 * same names.
 */
package app.navigation;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class NavActionIds {
  public static final int ATTENDEES = R.id.ATTENDEES;
  public static final int LINKED_BRAVANO = R.id.LINKED_BRAVANO;
  public static final int LINKED_PROGRAMS = R.id.LINKED_PROGRAMS;
  public static final int LIVE_DISCUSSION = R.id.LIVE_DISCUSSION;
  public static final int SPEAKERS = R.id.SPEAKERS;
}
