package app.resources2;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class AnimationIds {
  /**
   * These are compile-time constants inlined into callers, so changing one requires recompiling
   * every class that uses it.
   */
  public static final int enterAnimation = 2130772012;
  public static final int exitAnimation = 2130772015;

  // Resources read by name; their ids come from R.
  public static final int digitInAnimation = R.anim.digit_in_animation_;
  public static final int digitOutAnimation = R.anim.digit_out_animation_;
}
