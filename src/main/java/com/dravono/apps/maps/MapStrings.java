/*
 * Copies string resource ids from the app's R class into constants in this package, each named
 * exactly like its resource, including FLOOR and the snake_case route_details entries.
 */
package com.dravono.apps.maps;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class MapStrings {
  /**
   * Each value is read from R.string at class initialization. Renaming or removing a string
   * resource makes the matching line here fail to compile, so resource names and these constants
   * must change together.
   */
  public static final int FLOOR = R.string.FLOOR;
  public static final int myPositionLabel = R.string.myPositionLabel;
  public static final int outsideVenueMessage = R.string.outsideVenueMessage;
  public static final int positionSearchingMessage = R.string.positionSearchingMessage;
  public static final int positioningDialogButton = R.string.positioningDialogButton;
  public static final int positioningDialogMessage = R.string.positioningDialogMessage;
  public static final int positioningDialogTitle = R.string.positioningDialogTitle;
  public static final int routeErrorMessage = R.string.routeErrorMessage;
  public static final int routeLoadingMessage = R.string.routeLoadingMessage;
  public static final int routeTitle = R.string.routeTitle;
  public static final int routeUnavailableMessage = R.string.routeUnavailableMessage;
  public static final int route_details_from = R.string.route_details_from;
  public static final int route_details_meters = R.string.route_details_meters;
  public static final int route_details_to = R.string.route_details_to;
}
