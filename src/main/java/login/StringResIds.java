/*
 * String resource ids used in the login package, copied from the app's R.string with camel-case or
 * snake-case names as the resources have them. The page titles and descriptions match the four
 * animations in RawResIds by name only.
 */
package login;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class StringResIds {
  /**
   * A string resource, not one of the raw animations in RawResIds.
   */
  public static final int introPageAnimation = R.string.intro_page_animation;
  public static final int legal_page_title = R.string.legal_page_title;
  public static final int pageFourDescription = R.string.pageFourDescription;
  public static final int pageFourTitle = R.string.pageFourTitle;
  public static final int pageOneDescription = R.string.pageOneDescription;
  public static final int pageOneTitle = R.string.pageOneTitle;
  public static final int pageThreeDescription = R.string.pageThreeDescription;
  public static final int pageThreeTitle = R.string.pageThreeTitle;
  public static final int pageTwoDescription = R.string.pageTwoDescription;
  public static final int pageTwoTitle = R.string.pageTwoTitle;
  public static final int url_legal = R.string.url_legal;
}
