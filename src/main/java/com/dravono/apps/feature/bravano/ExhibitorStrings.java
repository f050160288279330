/*
 * Copies string resource ids from R into one class. Each field is named exactly as its R.string
 * entry, which is why snake case and camel case are mixed.
 */
package com.dravono.apps.feature.bravano;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ExhibitorStrings {
  public static final int book_meeting_button = R.string.book_meeting_button;
  public static final int common_bookmark = R.string.common_bookmark;
  public static final int common_bookmarked = R.string.common_bookmarked;
  public static final int common_talk_now = R.string.common_talk_now;
  public static final int contactInfoTitle = R.string.contactInfoTitle;
  /**
   * Despite the LayoutRes suffix, this field and the other LayoutRes fields read R.string, so they
   * hold string ids, not layout ids.
   */
  public static final int emptyLayoutRes = R.string.emptyLayoutRes;
  public static final int errorLayoutRes = R.string.errorLayoutRes;
  public static final int errorMessage = R.string.errorMessage;
  public static final int errorTitle = R.string.errorTitle;
  /**
   * locations_count reads R.string, so it is an ordinary string id, not a plurals id.
   */
  public static final int locations_count = R.string.locations_count;
  public static final int membersEmptyLayoutRes = R.string.membersEmptyLayoutRes;
  public static final int membersRetryLayoutRes = R.string.membersRetryLayoutRes;
  public static final int membersTitle = R.string.membersTitle;
  public static final int noResultsMessage = R.string.noResultsMessage;
  public static final int noResultsTitle = R.string.noResultsTitle;
  public static final int onDemandTitle = R.string.onDemandTitle;
  public static final int otherGroup = R.string.otherGroup;
  public static final int programTitle = R.string.programTitle;
  public static final int progressLayoutRes = R.string.progressLayoutRes;
  public static final int retryLayoutRes = R.string.retryLayoutRes;
  public static final int theme = R.string.theme;
  public static final int uncategorized = R.string.uncategorized;
  public static final int ungroupedHeader = R.string.ungroupedHeader;
}
