/*
 * Ids of views in the app's layouts, one constant per R.id name, copied unchanged. An Android view
 * id is one value app-wide, so a constant such as titleText matches that id in every layout that
 * declares it, not just one screen. Names here can repeat names in LayoutIds; those are separate
 * resource types and not interchangeable.
 */
package meetingresources;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ViewIds {
  public static final int actionButton = R.id.actionButton;
  public static final int badgeImage = R.id.badgeImage;
  public static final int cardView = R.id.cardView;
  public static final int closeButton = R.id.closeButton;
  public static final int countdown = R.id.countdown;
  public static final int coverImage = R.id.coverImage;
  public static final int dateText = R.id.dateText;
  public static final int details = R.id.details;
  public static final int divider = R.id.divider;
  /**
   * dualSectionHeader is a view id; the dual_section_ layout itself is LayoutIds.dualSection.
   */
  public static final int dualSectionHeader = R.id.dualSectionHeader;
  public static final int durationText = R.id.durationText;
  public static final int emptyView = R.id.emptyView;
  public static final int endGuideline = R.id.endGuideline;
  public static final int exhibitorInfo = R.id.exhibitorInfo;
  public static final int firstSection = R.id.firstSection;
  /**
   * ViewIds.footer is a view id, while LayoutIds.footer is the footer layout; passing one where
   * the other is expected compiles, since both are ints, but finds nothing or the wrong resource.
   */
  public static final int footer = R.id.footer;
  public static final int footerLayout = R.id.footerLayout;
  public static final int header = R.id.header;
  public static final int headerLayout = R.id.headerLayout;
  public static final int hostText = R.id.hostText;
  public static final int items = R.id.items;
  public static final int joinButton = R.id.joinButton;
  public static final int labelText = R.id.labelText;
  public static final int leftSection = R.id.leftSection;
  public static final int locationText = R.id.locationText;
  public static final int logoView = R.id.logoView;
  public static final int maskOverlay = R.id.maskOverlay;
  public static final int overlayFrame = R.id.overlayFrame;
  public static final int progressLayout = R.id.progressLayout;
  public static final int recyclerView = R.id.recyclerView;
  public static final int rightSection = R.id.rightSection;
  public static final int roomText = R.id.roomText;
  public static final int secondSection = R.id.secondSection;
  public static final int speakerText = R.id.speakerText;
  public static final int startGuideline = R.id.startGuideline;
  /**
   * Likewise the view id named status, not the status layout in LayoutIds.
   */
  public static final int status = R.id.status;
  public static final int subtitleText = R.id.subtitleText;
  public static final int swipeRefresh = R.id.swipeRefresh;
  public static final int thumbnailImage = R.id.thumbnailImage;
  public static final int timeProgress = R.id.timeProgress;
  public static final int timeText = R.id.timeText;
  public static final int titleText = R.id.titleText;
  public static final int underlinedButton = R.id.underlinedButton;
}
