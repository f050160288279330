/*
 * Holds nineteen layout resource ids as public constants, each read from the imported R class.
 */
package com.dravono.apps.feature.people;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class PeopleLayouts {
  /**
   * Many resource names here end in one or more underscores that the field names drop, so look up
   * the right-hand side and not the field name.
   */
  public static final int expandableTextRecyclerLayout = R.layout.expandable_text_recycler_layout_;
  public static final int item_contact_detail = R.layout.item_contact_detail;
  public static final int item_info = R.layout.item_info;
  public static final int loaderButtonsLayout = R.layout.loader_buttons_layout_;
  public static final int people_list = R.layout.people_list;
  public static final int personAppBar = R.layout.person_app_bar_;
  public static final int personCard = R.layout.person_card_;
  /**
   * personDetailLayout and person_detail point to two different layouts, and so do
   * shimmerPlaceholder and shimmer_loading.
   */
  public static final int personDetailLayout = R.layout.person_detail_layout_;
  public static final int personProfileLayout = R.layout.person_profile_layout_;
  public static final int personRow = R.layout.person_row_;
  public static final int person_detail = R.layout.person_detail;
  public static final int ratingRow = R.layout.rating_row_;
  public static final int recyclerTextLayout = R.layout.recycler_text_layout_;
  public static final int recycler_list = R.layout.recycler_list;
  public static final int s = R.layout.s;
  public static final int search_results = R.layout.search_results;
  public static final int shimmerPlaceholder = R.layout.shimmer_placeholder____;
  public static final int shimmer_loading = R.layout.shimmer_loading;
  public static final int tagItem = R.layout.tag_item__;
}
