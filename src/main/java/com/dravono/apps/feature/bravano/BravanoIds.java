/*
 * Copies view ids from the app's R class into one feature-package class, so feature code can use
 * them as BravanoIds fields. Each field only holds the R.id entry of the same name; no lookup or
 * other logic runs here.
 */
package com.dravono.apps.feature.bravano;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class BravanoIds {
  /**
   * Fields are sorted by name in plain character order. That is why the itemView entries run 1,
   * then 10 to 18, then 2 to 9. Adding an id in that order puts it where a reader will look for
   * it.
   */
  public static final int actionButton = R.id.actionButton;
  /**
   * Each value is a compile-time constant only if the R field it reads is one; otherwise it is
   * read when this class initialises and cannot serve as a switch case label.
   */
  public static final int actionDefaultTarget = R.id.actionDefaultTarget;
  public static final int actionExhibitorLocationsList = R.id.actionExhibitorLocationsList;
  public static final int actionExhibitorProducts = R.id.actionExhibitorProducts;
  public static final int actionExhibitorProgram = R.id.actionExhibitorProgram;
  public static final int actionLinkedBravanoList = R.id.actionLinkedBravanoList;
  public static final int actionOtherTarget = R.id.actionOtherTarget;
  public static final int actionToBravano = R.id.actionToBravano;
  /**
   * This field keeps snake case because every field name follows its R.id name; renaming the field
   * alone leaves the resource id unchanged.
   */
  public static final int action_products = R.id.action_products;
  public static final int addressText = R.id.addressText;
  public static final int bannerButton = R.id.bannerButton;
  public static final int bannerDivider = R.id.bannerDivider;
  public static final int cardView = R.id.cardView;
  public static final int constraintExhibitorList = R.id.constraintExhibitorList;
  public static final int constraintShowMoreButton = R.id.constraintShowMoreButton;
  public static final int coverImage = R.id.coverImage;
  public static final int ctaButton = R.id.ctaButton;
  public static final int descriptionText = R.id.descriptionText;
  public static final int detailButton = R.id.detailButton;
  public static final int detailRecyclerView = R.id.detailRecyclerView;
  public static final int divider = R.id.divider;
  public static final int dividerView = R.id.dividerView;
  public static final int emptyView = R.id.emptyView;
  public static final int exhibitorList = R.id.exhibitorList;
  public static final int exhibitorSummary = R.id.exhibitorSummary;
  public static final int expandableText = R.id.expandableText;
  public static final int favoriteButton = R.id.favoriteButton;
  public static final int filterView = R.id.filterView;
  public static final int headerText = R.id.headerText;
  public static final int headerView = R.id.headerView;
  public static final int imageView = R.id.imageView;
  /**
   * itemView1 to itemView18 are eighteen separate ids; the number is part of each name and is not
   * computed, so code cannot reach them by index without listing them.
   */
  public static final int itemView1 = R.id.itemView1;
  public static final int itemView10 = R.id.itemView10;
  public static final int itemView11 = R.id.itemView11;
  public static final int itemView12 = R.id.itemView12;
  public static final int itemView13 = R.id.itemView13;
  public static final int itemView14 = R.id.itemView14;
  public static final int itemView15 = R.id.itemView15;
  public static final int itemView16 = R.id.itemView16;
  public static final int itemView17 = R.id.itemView17;
  public static final int itemView18 = R.id.itemView18;
  /**
   * itemView2 comes after itemView18 because the character 1 sorts before 2.
   */
  public static final int itemView2 = R.id.itemView2;
  public static final int itemView3 = R.id.itemView3;
  public static final int itemView4 = R.id.itemView4;
  public static final int itemView5 = R.id.itemView5;
  public static final int itemView6 = R.id.itemView6;
  public static final int itemView7 = R.id.itemView7;
  public static final int itemView8 = R.id.itemView8;
  public static final int itemView9 = R.id.itemView9;
  public static final int listHeaderView = R.id.listHeaderView;
  public static final int logoImage = R.id.logoImage;
  public static final int nameText = R.id.nameText;
  public static final int placeholderView = R.id.placeholderView;
  public static final int recyclerView = R.id.recyclerView;
  public static final int scrollView = R.id.scrollView;
  public static final int searchView = R.id.searchView;
  public static final int secondaryFab = R.id.secondaryFab;
  public static final int shareImage = R.id.shareImage;
  public static final int showMoreButton = R.id.showMoreButton;
  public static final int sortView = R.id.sortView;
  public static final int spacer = R.id.spacer;
  public static final int sparkButton = R.id.sparkButton;
  public static final int subtitleText = R.id.subtitleText;
  public static final int thumbnailImage = R.id.thumbnailImage;
  public static final int titleText = R.id.titleText;
  public static final int titleView = R.id.titleView;
  public static final int toolbarLayout = R.id.toolbarLayout;
  public static final int videoPlayer = R.id.videoPlayer;
}
