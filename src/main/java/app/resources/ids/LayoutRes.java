/*
 * Re-exports layout ids from the generated R class.
 */
package app.resources.ids;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class LayoutRes {
  /**
   * cardActionsLayout points at card_actions_layout_; renaming the layout file changes only the
   * right side.
   */
  public static final int cardActionsLayout = R.layout.card_actions_layout_;
  public static final int expandableTextLayout = R.layout.expandable_text_layout_;
  public static final int item_placeholder = R.layout.item_placeholder;
  public static final int item_text_tag = R.layout.item_text_tag;
  public static final int swipeListLayout = R.layout.swipe_list_layout_;
}
