/*
 * Gathers layout resource ids from the app's R class under short Java names, so feature code can
 * refer to its layouts through one class. Each constant only copies an R.layout id, so renaming a
 * layout file means updating the matching R.layout reference here.
 */
package com.dravono.apps.feature.briledor;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class BrileDorLayoutRes {
  /**
   * button here is a layout id, while button in BrileDorNavIds is a view id; both are plain ints,
   * so swapping them compiles but inflates or finds the wrong resource.
   */
  public static final int button = R.layout.button_;
  public static final int buttonText = R.layout.button_text_;
  public static final int card = R.layout.card;
  public static final int imageText = R.layout.image_text__;
  public static final int itemCheck = R.layout.item_check_;
  public static final int label = R.layout.label;
  public static final int linearButton = R.layout.linear_button_;
  public static final int meetingEdit = R.layout.meeting_edit_;
  public static final int meetingForm = R.layout.meeting_form_;
  public static final int recycler = R.layout.recycler_;
  public static final int shimmer = R.layout.shimmer;
  public static final int shimmerProgramItem = R.layout.shimmer_program_item_;
  public static final int summary = R.layout.summary;
  public static final int swapSwitch = R.layout.swap_switch_;
  public static final int textView = R.layout.text_view_;
  public static final int visitAction = R.layout.visit_action_;
  public static final int visitItem = R.layout.visit_item_;
  public static final int visitList = R.layout.visit_list_;
  public static final int visitListRefresh = R.layout.visit_list_refresh_;
  public static final int visitsScreen = R.layout.visits_screen_;
  public static final int visitsTabs = R.layout.visits_tabs_;
}
