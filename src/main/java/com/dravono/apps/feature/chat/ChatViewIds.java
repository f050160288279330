/*
 * Gathers int view ids for the chat code in two groups: literal numbers under letter-coded names,
 * then fields copied from R.id under readable names. The class has only static fields and no
 * methods, so callers read values straight from it and nothing checks them. The literal group is
 * edited by hand and compiled into its readers, while the second group tracks R.
 */
package com.dravono.apps.feature.chat;

import com.dravono.apps.android.kfg2020.R;

/**
 * Declared final, so it cannot be subclassed; every member is a static final int, set once when
 * the class is initialized and never changed afterwards.
 */
public final class ChatViewIds {
  /**
   * Each literal here is a compile-time constant, so javac copies the number into every class that
   * reads it and into any switch case that uses it; after editing a value, recompile those readers
   * or they keep the old number.
   */
  public static final int chatViewIdA = 2131362144;

  /**
   * The 0 suffix marks a second run, not an offset: chatViewIdA0 (2131362783) is 639 above
   * chatViewIdA (2131362144), but chatViewIdB0 (2131362803) is 658 above chatViewIdB (2131362145),
   * so one partner cannot be derived from the other.
   */
  public static final int chatViewIdA0 = 2131362783;

  /**
   * Values in the uppercase run rise with the letter but by uneven steps: B is 1 above A, while C
   * (2131362172) is 27 above B.
   */
  public static final int chatViewIdB = 2131362145;

  public static final int chatViewIdB0 = 2131362803;

  public static final int chatViewIdC = 2131362172;

  public static final int chatViewIdC0 = 2131362834;

  public static final int chatViewIdD = 2131362176;

  public static final int chatViewIdD0 = 2131362835;

  public static final int chatViewIdE = 2131362178;

  public static final int chatViewIdE0 = 2131362895;

  public static final int chatViewIdF = 2131362185;

  public static final int chatViewIdF0 = 2131362918;

  public static final int chatViewIdG = 2131362229;

  public static final int chatViewIdG0 = 2131362931;

  public static final int chatViewIdH = 2131362269;

  public static final int chatViewIdH0 = 2131362944;

  public static final int chatViewIdI = 2131362287;

  public static final int chatViewIdI0 = 2131362949;

  public static final int chatViewIdJ = 2131362297;

  public static final int chatViewIdJ0 = 2131362950;

  public static final int chatViewIdK = 2131362312;

  public static final int chatViewIdK0 = 2131362963;

  public static final int chatViewIdL = 2131362316;

  public static final int chatViewIdL0 = 2131362968;

  public static final int chatViewIdM = 2131362332;

  public static final int chatViewIdM0 = 2131362970;

  public static final int chatViewIdN = 2131362354;

  public static final int chatViewIdN0 = 2131362972;

  /**
   * N, O and P hold the consecutive values 2131362354, 2131362355 and 2131362356, so neighbouring
   * numbers do occur but cannot be assumed.
   */
  public static final int chatViewIdO = 2131362355;

  public static final int chatViewIdO0 = 2131363025;

  public static final int chatViewIdP = 2131362356;

  public static final int chatViewIdP0 = 2131363032;

  public static final int chatViewIdQ = 2131362362;

  public static final int chatViewIdQ0 = 2131363046;

  public static final int chatViewIdR = 2131362363;

  public static final int chatViewIdR0 = 2131363048;

  public static final int chatViewIdS = 2131362365;

  public static final int chatViewIdS0 = 2131363050;

  public static final int chatViewIdT = 2131362366;

  /**
   * T0 (2131363154) is 104 above S0 (2131363050), the widest step between neighbouring letters in
   * the uppercase 0 run.
   */
  public static final int chatViewIdT0 = 2131363154;

  public static final int chatViewIdU = 2131362374;

  public static final int chatViewIdU0 = 2131363155;

  public static final int chatViewIdV = 2131362376;

  public static final int chatViewIdV0 = 2131363156;

  public static final int chatViewIdW = 2131362384;

  public static final int chatViewIdW0 = 2131363180;

  public static final int chatViewIdX = 2131362393;

  public static final int chatViewIdX0 = 2131363230;

  /**
   * Y (2131362454) is 61 above X (2131362393), the widest step between neighbouring uppercase
   * letters.
   */
  public static final int chatViewIdY = 2131362454;

  public static final int chatViewIdY0 = 2131363261;

  /**
   * Z at 2131362458 ends the uppercase run below chatViewIdLowerA0 (2131362467), so by value the
   * uppercase run sits between the plain lowercase run and the lowercase 0 run.
   */
  public static final int chatViewIdZ = 2131362458;

  /**
   * Z0 (2131363266) ends the uppercase 0 run just below chatViewIdLowerA1 (2131363272); sorted by
   * value, the runs go plain lowercase, plain uppercase, lowercase 0, uppercase 0, lowercase 1,
   * and no value from one run falls inside another run's range.
   */
  public static final int chatViewIdZ0 = 2131363266;

  /**
   * Lowercase names come in three variants, plain, 0 and 1, where uppercase names have two;
   * chatViewIdLowerA (2131361913) holds the smallest value in the class.
   */
  public static final int chatViewIdLowerA = 2131361913;

  public static final int chatViewIdLowerA0 = 2131362467;

  /**
   * chatViewIdLowerA1 opens the lowercase 1 run, which rises to chatViewIdLowerX1 at 2131363506,
   * the largest value here; that is 16120141 below Integer.MAX_VALUE (2147483647), so every
   * literal in the class is positive and fits in an int.
   */
  public static final int chatViewIdLowerA1 = 2131363272;

  public static final int chatViewIdLowerB = 2131361914;

  public static final int chatViewIdLowerB0 = 2131362480;

  public static final int chatViewIdLowerB1 = 2131363274;

  public static final int chatViewIdLowerC = 2131361921;

  public static final int chatViewIdLowerC0 = 2131362492;

  public static final int chatViewIdLowerC1 = 2131363304;

  public static final int chatViewIdLowerD = 2131361946;

  public static final int chatViewIdLowerD0 = 2131362500;

  public static final int chatViewIdLowerD1 = 2131363307;

  public static final int chatViewIdLowerE = 2131361954;

  public static final int chatViewIdLowerE0 = 2131362515;

  public static final int chatViewIdLowerE1 = 2131363338;

  public static final int chatViewIdLowerF = 2131361995;

  public static final int chatViewIdLowerF0 = 2131362531;

  public static final int chatViewIdLowerF1 = 2131363339;

  public static final int chatViewIdLowerG = 2131361998;

  public static final int chatViewIdLowerG0 = 2131362542;

  public static final int chatViewIdLowerG1 = 2131363342;

  public static final int chatViewIdLowerH = 2131361999;

  /**
   * chatViewIdLowerH0 is 11 above chatViewIdLowerG0 (2131362553 against 2131362542), while the
   * plain H and G differ by 1, so partners in different runs do not move in step.
   */
  public static final int chatViewIdLowerH0 = 2131362553;

  public static final int chatViewIdLowerH1 = 2131363354;

  public static final int chatViewIdLowerI = 2131362002;

  public static final int chatViewIdLowerI0 = 2131362555;

  public static final int chatViewIdLowerI1 = 2131363365;

  public static final int chatViewIdLowerJ = 2131362008;

  public static final int chatViewIdLowerJ0 = 2131362575;

  public static final int chatViewIdLowerJ1 = 2131363373;

  public static final int chatViewIdLowerK = 2131362009;

  public static final int chatViewIdLowerK0 = 2131362581;

  public static final int chatViewIdLowerK1 = 2131363402;

  public static final int chatViewIdLowerL = 2131362010;

  public static final int chatViewIdLowerL0 = 2131362583;

  public static final int chatViewIdLowerL1 = 2131363403;

  public static final int chatViewIdLowerM = 2131362012;

  public static final int chatViewIdLowerM0 = 2131362586;

  public static final int chatViewIdLowerM1 = 2131363412;

  public static final int chatViewIdLowerN = 2131362028;

  public static final int chatViewIdLowerN0 = 2131362600;

  public static final int chatViewIdLowerN1 = 2131363414;

  public static final int chatViewIdLowerO = 2131362029;

  public static final int chatViewIdLowerO0 = 2131362610;

  public static final int chatViewIdLowerO1 = 2131363415;

  public static final int chatViewIdLowerP = 2131362045;

  public static final int chatViewIdLowerP0 = 2131362611;

  public static final int chatViewIdLowerP1 = 2131363421;

  public static final int chatViewIdLowerQ = 2131362046;

  public static final int chatViewIdLowerQ0 = 2131362641;

  public static final int chatViewIdLowerQ1 = 2131363425;

  public static final int chatViewIdLowerR = 2131362062;

  public static final int chatViewIdLowerR0 = 2131362686;

  public static final int chatViewIdLowerR1 = 2131363427;

  public static final int chatViewIdLowerS = 2131362068;

  /**
   * chatViewIdLowerS0 (2131362765) is 79 above chatViewIdLowerR0 (2131362686), the widest step in
   * the lowercase 0 run.
   */
  public static final int chatViewIdLowerS0 = 2131362765;

  public static final int chatViewIdLowerS1 = 2131363440;

  public static final int chatViewIdLowerT = 2131362075;

  public static final int chatViewIdLowerT0 = 2131362769;

  public static final int chatViewIdLowerT1 = 2131363451;

  public static final int chatViewIdLowerU = 2131362078;

  public static final int chatViewIdLowerU0 = 2131362771;

  public static final int chatViewIdLowerU1 = 2131363462;

  public static final int chatViewIdLowerV = 2131362110;

  public static final int chatViewIdLowerV0 = 2131362773;

  public static final int chatViewIdLowerV1 = 2131363473;

  public static final int chatViewIdLowerW = 2131362115;

  public static final int chatViewIdLowerW0 = 2131362774;

  public static final int chatViewIdLowerW1 = 2131363490;

  public static final int chatViewIdLowerX = 2131362140;

  public static final int chatViewIdLowerX0 = 2131362777;

  public static final int chatViewIdLowerX1 = 2131363506;

  public static final int chatViewIdLowerY = 2131362142;

  /**
   * The lowercase 1 run stops at chatViewIdLowerX1: chatViewIdLowerY and chatViewIdLowerZ have
   * only plain and 0 variants, so no chatViewIdLowerY1 or chatViewIdLowerZ1 exists to reference.
   */
  public static final int chatViewIdLowerY0 = 2131362778;

  /**
   * chatViewIdLowerZ (2131362143) is exactly 1 below chatViewIdA (2131362144), and
   * chatViewIdLowerZ0 (2131362782) exactly 1 below chatViewIdA0 (2131362783), so the lowercase and
   * uppercase runs meet with no gap at both seams.
   */
  public static final int chatViewIdLowerZ = 2131362143;

  public static final int chatViewIdLowerZ0 = 2131362782;

  // Resources read by name; their ids come from R.
  public static final int acceptButton = R.id.acceptButton;
  /**
   * These fields, from acceptButton on, each take the value of the R.id entry with the same name,
   * so they change whenever R is regenerated and this class rebuilt; each counts as a compile-time
   * constant, usable in a switch case, only if that R field is itself final with a constant
   * initializer.
   */
  public static final int action = R.id.action;
  public static final int actionButton = R.id.actionButton;
  public static final int actionChatDetails = R.id.actionChatDetails;
  public static final int actionGroupChatDetails = R.id.actionGroupChatDetails;
  public static final int addButton = R.id.addButton;
  public static final int allFilter = R.id.allFilter;
  public static final int appBar = R.id.appBar;
  public static final int archivedFilter = R.id.archivedFilter;
  public static final int attachButton = R.id.attachButton;
  public static final int attachImage = R.id.attachImage;
  public static final int attachments = R.id.attachments;
  public static final int avatar = R.id.avatar;
  public static final int avatarImage = R.id.avatarImage;
  public static final int backImage = R.id.backImage;
  public static final int badge = R.id.badge;
  public static final int banner = R.id.banner;
  public static final int bannerText = R.id.bannerText;
  public static final int bottomContainer = R.id.bottomContainer;
  public static final int bottomSpace = R.id.bottomSpace;
  public static final int caption = R.id.caption;
  public static final int card = R.id.card;
  public static final int cardContent = R.id.cardContent;
  public static final int cardTitle = R.id.cardTitle;
  public static final int chatToolbar = R.id.chatToolbar;
  public static final int composeButton = R.id.composeButton;
  public static final int contactAvatar = R.id.contactAvatar;
  public static final int contactName = R.id.contactName;
  public static final int container = R.id.container;
  public static final int contentFrame = R.id.contentFrame;
  public static final int countText = R.id.countText;
  /**
   * Fields are kept in case-sensitive ASCII order of name, with uppercase before lowercase:
   * countText sorts before counter because T (84) comes before e (101).
   */
  public static final int counter = R.id.counter;
  public static final int declineButton = R.id.declineButton;
  public static final int detail = R.id.detail;
  public static final int detailIconView = R.id.detailIconView;
  public static final int detailText = R.id.detailText;
  public static final int detailsGroup = R.id.detailsGroup;
  public static final int divider = R.id.divider;
  /**
   * divider and dividerView, like other near-identical names here, copy different R.id entries,
   * and both are plain ints, so picking the wrong one still compiles and the compiler will not
   * catch the mix-up.
   */
  public static final int dividerView = R.id.dividerView;
  public static final int emptyGroup = R.id.emptyGroup;
  public static final int emptyText = R.id.emptyText;
  public static final int emptyView = R.id.emptyView;
  public static final int expandableBody = R.id.expandableBody;
  public static final int filterButton = R.id.filterButton;
  public static final int footer = R.id.footer;
  public static final int footerBar = R.id.footerBar;
  public static final int fragmentContainer = R.id.fragmentContainer;
  public static final int frameText = R.id.frameText;
  public static final int guideline = R.id.guideline;
  public static final int highlight = R.id.highlight;
  public static final int icon = R.id.icon;
  public static final int iconView = R.id.iconView;
  public static final int image = R.id.image;
  public static final int imageView = R.id.imageView;
  public static final int input = R.id.input;
  public static final int inputBar = R.id.inputBar;
  public static final int inputDivider = R.id.inputDivider;
  public static final int itemList = R.id.itemList;
  public static final int itemTitle = R.id.itemTitle;
  public static final int label = R.id.label;
  public static final int listDivider = R.id.listDivider;
  public static final int listView = R.id.listView;
  public static final int loader = R.id.loader;
  public static final int loadingContainer = R.id.loadingContainer;
  public static final int loadingTitle = R.id.loadingTitle;
  public static final int logoView = R.id.logoView;
  public static final int lottieEmptyView = R.id.lottieEmptyView;
  public static final int menuIcon = R.id.menuIcon;
  public static final int message = R.id.message;
  public static final int messageInput = R.id.messageInput;
  public static final int messageList = R.id.messageList;
  public static final int messageSubtitle = R.id.messageSubtitle;
  public static final int messageText = R.id.messageText;
  public static final int messageTitle = R.id.messageTitle;
  public static final int moreButton = R.id.moreButton;
  public static final int name = R.id.name;
  public static final int nameText = R.id.nameText;
  public static final int overlay = R.id.overlay;
  public static final int pager = R.id.pager;
  public static final int participants = R.id.participants;
  public static final int participantsContainer = R.id.participantsContainer;
  public static final int personIcons = R.id.personIcons;
  /**
   * placeholder1 to placeholder5 are five separate fields with no array tying them together, so
   * code touching all five must name each one, and a sixth would need its own field here and its
   * own R entry.
   */
  public static final int placeholder1 = R.id.placeholder1;
  public static final int placeholder2 = R.id.placeholder2;
  public static final int placeholder3 = R.id.placeholder3;
  public static final int placeholder4 = R.id.placeholder4;
  public static final int placeholder5 = R.id.placeholder5;
  public static final int placeholderTitle = R.id.placeholderTitle;
  public static final int primaryText = R.id.primaryText;
  public static final int profileAvatar = R.id.profileAvatar;
  public static final int profileImage = R.id.profileImage;
  public static final int profileSubtitle = R.id.profileSubtitle;
  public static final int profileTitle = R.id.profileTitle;
  public static final int progress = R.id.progress;
  public static final int progressContainer = R.id.progressContainer;
  public static final int quotedMessage = R.id.quotedMessage;
  public static final int recyclerView = R.id.recyclerView;
  public static final int refreshLayout = R.id.refreshLayout;
  public static final int requestAvatar = R.id.requestAvatar;
  public static final int requestSubtitle = R.id.requestSubtitle;
  public static final int requestTitle = R.id.requestTitle;
  public static final int roleText = R.id.roleText;
  public static final int scrollTopButton = R.id.scrollTopButton;
  public static final int searchBar = R.id.searchBar;
  public static final int secondaryText = R.id.secondaryText;
  public static final int sendButton = R.id.sendButton;
  public static final int senderAvatar = R.id.senderAvatar;
  public static final int senderName = R.id.senderName;
  public static final int shimmer = R.id.shimmer;
  public static final int simpleText = R.id.simpleText;
  public static final int sortButton = R.id.sortButton;
  public static final int spacerEnd = R.id.spacerEnd;
  public static final int spacerStart = R.id.spacerStart;
  public static final int starredFilter = R.id.starredFilter;
  public static final int status = R.id.status;
  public static final int statusIcon = R.id.statusIcon;
  public static final int statusText = R.id.statusText;
  public static final int subtitle = R.id.subtitle;
  public static final int subtitleText = R.id.subtitleText;
  public static final int subtitleView = R.id.subtitleView;
  public static final int swipeRefresh = R.id.swipeRefresh;
  public static final int tabLayout = R.id.tabLayout;
  public static final int tabsDivider = R.id.tabsDivider;
  public static final int tagsLayout = R.id.tagsLayout;
  public static final int time = R.id.time;
  public static final int timeText = R.id.timeText;
  public static final int title = R.id.title;
  public static final int titleText = R.id.titleText;
  public static final int titleView = R.id.titleView;
  public static final int toolbarAvatar = R.id.toolbarAvatar;
  public static final int topSpace = R.id.topSpace;
  public static final int unreadFilter = R.id.unreadFilter;
  public static final int userAvatar = R.id.userAvatar;
  /**
   * userInfo is the last field only by sort order; a new R-backed field goes into its ASCII place
   * among these rather than at the end.
   */
  public static final int userInfo = R.id.userInfo;
}
