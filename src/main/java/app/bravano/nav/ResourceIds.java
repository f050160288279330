/*
 * Maps view ids from the imported R.id class onto public int constants, each with the same name as
 * its id, so code in this package can refer to views through one class. Every field is a plain
 * copy of its R.id value, with no logic or state. A maintainer therefore has one place to check
 * which view ids this package depends on. Removing or renaming an id in the layouts stops this
 * class from compiling.
 */
package app.bravano.nav;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ResourceIds {
  /**
   * Each value is the generated int itself. Lookups such as findViewById compare against that int,
   * so the constant must keep pointing at the matching R.id entry.
   */
  public static final int actionButton = R.id.actionButton;
  public static final int actionCommunityDetails = R.id.actionCommunityDetails;
  public static final int actionEventDetails = R.id.actionEventDetails;
  public static final int actionSeeMore = R.id.actionSeeMore;
  public static final int barrier = R.id.barrier;
  public static final int buttonsSpace = R.id.buttonsSpace;
  public static final int card = R.id.card;
  public static final int content = R.id.content;
  public static final int emptyView = R.id.emptyView;
  public static final int expandableText = R.id.expandableText;
  public static final int fab = R.id.fab;
  public static final int footerText = R.id.footerText;
  public static final int header = R.id.header;
  public static final int image = R.id.image;
  public static final int imageOne = R.id.imageOne;
  public static final int imageThree = R.id.imageThree;
  public static final int indicator = R.id.indicator;
  public static final int list = R.id.list;
  public static final int listButton = R.id.listButton;
  public static final int loader = R.id.loader;
  public static final int loginButton = R.id.loginButton;
  public static final int nextButton = R.id.nextButton;
  public static final int noArgsAction = R.id.noArgsAction;
  public static final int pager = R.id.pager;
  public static final int placeholder = R.id.placeholder;
  public static final int placeholderImage = R.id.placeholderImage;
  public static final int placeholderText = R.id.placeholderText;
  public static final int playerView = R.id.playerView;
  public static final int previousButton = R.id.previousButton;
  public static final int progressBar = R.id.progressBar;
  public static final int promptDescription = R.id.promptDescription;
  public static final int promptTitle = R.id.promptTitle;
  public static final int promptSubtitle = R.id.promptSubtitle;
  /**
   * This field and the prompt ids sit out of alphabetical order. Field order has no effect on any
   * value.
   */
  public static final int guestModeButton = R.id.guestModeButton;
  public static final int recyclerView = R.id.recyclerView;
  public static final int refreshLayout = R.id.refreshLayout;
  public static final int registerButton = R.id.registerButton;
  public static final int spacer = R.id.spacer;
  public static final int subtitleText = R.id.subtitleText;
  public static final int text = R.id.text;
  public static final int thumbnailImage = R.id.thumbnailImage;
  public static final int title = R.id.title;
  public static final int titleText = R.id.titleText;
  public static final int toolbar = R.id.toolbar;
}
