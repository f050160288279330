/*
 * Gathers view id resources from the app's R class into constants in this package. Each constant
 * is named after its id, except bottomSheet.
 */
package com.dravono.apps.maps;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ViewIds {
  /**
   * Values come from R.id at class initialization. If an id is removed from the layouts, the
   * matching line here stops compiling.
   */
  public static final int actionButton = R.id.actionButton;
  public static final int actionRow = R.id.actionRow;
  public static final int animation = R.id.animation;
  public static final int banner = R.id.banner;
  /** The sheet view of Material's BottomSheetDialog. */
  public static final int bottomSheet = R.id.design_bottom_sheet;
  public static final int button = R.id.button;
  public static final int buttonRow = R.id.buttonRow;
  public static final int carouselSubtitle = R.id.carouselSubtitle;
  public static final int carouselTitle = R.id.carouselTitle;
  /**
   * This is the app's R.id.content field, a different field from the framework's
   * android.R.id.content.
   */
  public static final int content = R.id.content;
  public static final int contentGroup = R.id.contentGroup;
  public static final int counter = R.id.counter;
  public static final int divider = R.id.divider;
  public static final int emptyView = R.id.emptyView;
  public static final int exhibitorInfo = R.id.exhibitorInfo;
  public static final int footer = R.id.footer;
  public static final int header = R.id.header;
  public static final int heading = R.id.heading;
  public static final int icon = R.id.icon;
  public static final int label = R.id.label;
  public static final int listHeader = R.id.listHeader;
  public static final int logo = R.id.logo;
  public static final int message = R.id.message;
  public static final int nextButton = R.id.nextButton;
  public static final int pageIndicator = R.id.pageIndicator;
  public static final int previousButton = R.id.previousButton;
  /**
   * Reads the same R.id.recyclerView that FragmentDirectionsPickerBinding.bind() looks up, so both
   * refer to one id value.
   */
  public static final int recyclerView = R.id.recyclerView;
  public static final int subtitle = R.id.subtitle;
  public static final int title = R.id.title;
}
