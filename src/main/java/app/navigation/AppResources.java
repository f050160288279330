/*
 * Exposes string resource ids, plus two ids from R.id, taken from the app's generated R class.
 * Each field keeps its resource's name, so code can refer to them through this class. Each field
 * is static and final and is set once when the class initializes.
 */
package app.navigation;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class AppResources {
  public static final int addToScheduleLabel = R.string.addToScheduleLabel;
  public static final int addedToScheduleLabel = R.string.addedToScheduleLabel;
  public static final int attendeesTitle = R.string.attendeesTitle;
  public static final int bookmarkLabel = R.string.bookmarkLabel;
  public static final int bookmarkedLabel = R.string.bookmarkedLabel;
  /**
   * These names keep the resources' own mix of camel case and underscores, so each field matches
   * its R entry exactly.
   */
  public static final int common_join = R.string.common_join;
  public static final int common_live_discussion = R.string.common_live_discussion;
  public static final int common_to = R.string.common_to;
  public static final int defaultSpeakerGroup = R.string.defaultSpeakerGroup;
  /**
   * Unlike the other fields here, errorMessage and errorTitle come from R.id, so they hold plain
   * ids rather than string resource ids.
   */
  public static final int errorMessage = R.id.errorMessage;
  public static final int errorTitle = R.id.errorTitle;
  public static final int feedbackTitle = R.string.feedbackTitle;
  public static final int live_time_left = R.string.live_time_left;
  public static final int noResultsTitle = R.string.noResultsTitle;
  public static final int noSeatsLeftExplanationLabel = R.string.noSeatsLeftExplanationLabel;
  public static final int otherGroupTitle = R.string.otherGroupTitle;
  public static final int reserveLabel = R.string.reserveLabel;
  public static final int reservedLabel = R.string.reservedLabel;
  public static final int sessions_header_recommendations = R.string.sessions_header_recommendations;
  public static final int similarSessionsTitle = R.string.similarSessionsTitle;
  public static final int stream_start = R.string.stream_start;
  public static final int submitRateLabel = R.string.submitRateLabel;
  public static final int time_linker_duration = R.string.time_linker_duration;
  public static final int ungroupedHeader = R.string.ungroupedHeader;
}
