/*
 * Republishes six R.drawable ids as constants under names without the resource files' trailing
 * underscores, so renaming a drawable means changing it here too.
 */
package values;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class DrawableResources {
  public static final int fullscreenExitIcon = R.drawable.fullscreen_exit_icon_;
  public static final int mutedIcon = R.drawable.muted_icon_;
  public static final int pauseIcon = R.drawable.pause_icon_;
  public static final int placeholder = R.drawable.placeholder__;
  public static final int playIcon = R.drawable.play_icon_;
  public static final int unmutedIcon = R.drawable.unmuted_icon_;
}
