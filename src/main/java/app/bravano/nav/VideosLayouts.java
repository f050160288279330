/*
 * Maps layout resources from the imported R.layout class onto camelCase int constants for
 * inflating list, placeholder, prompt, divider and player layouts. There is no logic; each field
 * copies one generated id.
 */
package app.bravano.nav;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class VideosLayouts {
  /**
   * Each name is the camelCase form of the layout name without its trailing underscore. The
   * divider, login_prompt and progress layouts have no underscore to drop.
   */
  public static final int cardRefreshList = R.layout.card_refresh_list_;
  public static final int divider = R.layout.divider;
  public static final int emptyStateRefreshList = R.layout.empty_state_refresh_list_;
  public static final int loaderRefreshList = R.layout.loader_refresh_list_;
  public static final int loginPrompt = R.layout.login_prompt;
  public static final int lottieEmptyView = R.layout.lottie_empty_view_;
  public static final int playerList = R.layout.player_list_;
  public static final int progress = R.layout.progress;
  public static final int shimmerPlaceholder = R.layout.shimmer_placeholder_;
  public static final int simpleLinear = R.layout.simple_linear_;
  public static final int threeImageText = R.layout.three_image_text_;
  public static final int underlinedButton = R.layout.underlined_button_;
  public static final int underlinedButtonList = R.layout.underlined_button_list_;
  public static final int viewPagerIndicator = R.layout.view_pager_indicator_;
}
