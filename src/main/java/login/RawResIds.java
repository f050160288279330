/*
 * Ids of the app's raw resources page_one_animation_ to page_four_animation_, one per constant,
 * listed by name rather than page order.
 */
package login;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class RawResIds {
  public static final int pageFourAnimation = R.raw.page_four_animation_;
  public static final int pageOneAnimation = R.raw.page_one_animation_;
  public static final int pageThreeAnimation = R.raw.page_three_animation_;
  public static final int pageTwoAnimation = R.raw.page_two_animation_;
}
