/*
 * Re-exports view ids from the generated R class, each field named exactly like its R.id entry.
 */
package app.resources.ids;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ActionIds {
  public static final int actionRecommendedProducts = R.id.actionRecommendedProducts;
  public static final int dividerId = R.id.dividerId;
  public static final int expandableRecyclerId = R.id.expandableRecyclerId;
  public static final int expandableTextId = R.id.expandableTextId;
  public static final int expandableTitleId = R.id.expandableTitleId;
  public static final int fabId = R.id.fabId;
  /**
   * dividerId and firstDividerId are different ids, so a view given one is not found by looking up
   * the other.
   */
  public static final int firstDividerId = R.id.firstDividerId;
  /**
   * iconFirstId to iconFifthId are five distinct R.id entries, listed alphabetically rather than
   * in ordinal order, so fifth comes before first here.
   */
  public static final int iconFifthId = R.id.iconFifthId;
  public static final int iconFirstId = R.id.iconFirstId;
  public static final int iconFourthId = R.id.iconFourthId;
  public static final int iconSecondId = R.id.iconSecondId;
  public static final int iconThirdId = R.id.iconThirdId;
  public static final int includeBindingId = R.id.includeBindingId;
  public static final int recyclerViewId = R.id.recyclerViewId;
  public static final int replyListId = R.id.replyListId;
  public static final int scrollViewId = R.id.scrollViewId;
  public static final int sparkButtonId = R.id.sparkButtonId;
  public static final int subtitleId = R.id.subtitleId;
  public static final int titleId = R.id.titleId;
}
