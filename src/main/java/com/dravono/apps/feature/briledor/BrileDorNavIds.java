/*
 * Mirrors view ids from R.id under the same names, giving feature code one class to import for the
 * ids it looks up in its layouts. Each constant holds exactly the R.id value of the same name, so
 * adding a view id means adding a line here with the matching name. The constants are plain ints
 * and carry no type safety: passing one where a layout id from BrileDorLayoutRes is expected
 * compiles but points at the wrong resource.
 */
package com.dravono.apps.feature.briledor;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class BrileDorNavIds {
  public static final int actionBookMeeting = R.id.actionBookMeeting;
  public static final int actionButton = R.id.actionButton;
  public static final int actionSelectPlace = R.id.actionSelectPlace;
  public static final int actionTitle = R.id.actionTitle;
  public static final int appBar = R.id.appBar;
  public static final int avatarImage = R.id.avatarImage;
  /**
   * button, label and visitList also exist in BrileDorLayoutRes, where they hold R.layout ids; the
   * two sets of values are unrelated.
   */
  public static final int button = R.id.button;
  public static final int buttonRow = R.id.buttonRow;
  public static final int caption = R.id.caption;
  public static final int cardButton = R.id.cardButton;
  public static final int cardSubtitle = R.id.cardSubtitle;
  public static final int cardTitle = R.id.cardTitle;
  public static final int checkBox = R.id.checkBox;
  public static final int content = R.id.content;
  public static final int contentContainer = R.id.contentContainer;
  public static final int dateLabel = R.id.dateLabel;
  public static final int divider = R.id.divider;
  /**
   * emptyLabel, emptyListState and emptyState are three separate ids, each for its own view, so a
   * lookup must use the one the inflated layout actually declares.
   */
  public static final int emptyLabel = R.id.emptyLabel;
  public static final int emptyListState = R.id.emptyListState;
  public static final int emptyState = R.id.emptyState;
  public static final int endTimeField = R.id.endTimeField;
  public static final int header = R.id.header;
  public static final int headerLabel = R.id.headerLabel;
  public static final int icon = R.id.icon;
  public static final int iconImage = R.id.iconImage;
  public static final int image = R.id.image;
  public static final int infoBlock = R.id.infoBlock;
  public static final int label = R.id.label;
  public static final int list = R.id.list;
  public static final int listActionButton = R.id.listActionButton;
  public static final int loader = R.id.loader;
  public static final int locationLabel = R.id.locationLabel;
  public static final int logoImage = R.id.logoImage;
  /**
   * Field and input ids come in pairs, such as nameField with nameInput and notesField with
   * notesInput; they are distinct ids, and a lookup with the wrong one returns a different view or
   * null.
   */
  public static final int nameField = R.id.nameField;
  public static final int nameInput = R.id.nameInput;
  public static final int notesField = R.id.notesField;
  public static final int notesInput = R.id.notesInput;
  public static final int primaryButton = R.id.primaryButton;
  public static final int refreshLayout = R.id.refreshLayout;
  public static final int resultsList = R.id.resultsList;
  public static final int screenHeader = R.id.screenHeader;
  public static final int screenSubtitle = R.id.screenSubtitle;
  public static final int searchField = R.id.searchField;
  public static final int secondaryButton = R.id.secondaryButton;
  public static final int secondaryList = R.id.secondaryList;
  public static final int startTimeField = R.id.startTimeField;
  public static final int statusLabel = R.id.statusLabel;
  public static final int subtitle = R.id.subtitle;
  public static final int subtitleLabel = R.id.subtitleLabel;
  public static final int tabs = R.id.tabs;
  public static final int text = R.id.text;
  public static final int title = R.id.title;
  public static final int titleLabel = R.id.titleLabel;
  public static final int titleText = R.id.titleText;
  public static final int toolbar = R.id.toolbar;
  public static final int value = R.id.value;
  public static final int viewPager = R.id.viewPager;
  public static final int visitList = R.id.visitList;
}
