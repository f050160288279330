/*
 * Republishes the sessionDetailsContainer view id from the generated R class.
 */
package app.navigation;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class NavigationIds {
  public static final int sessionDetailsContainer = R.id.sessionDetailsContainer;
}
