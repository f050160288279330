package com.dravono.apps.feature.chat;

import com.dravono.apps.android.kfg2020.R;

/**
 * Compile-time constants are inlined into callers, so a changed value needs callers rebuilt.
 */
public final class ChatAttrIds {
  public static final int chatAttrIdFirst = 2130771997;

  public static final int chatAttrIdSecond = 2130771999;

  // Resources read by name; their ids come from R.
  public static final int enterAnimation = R.anim.enter_animation_;
  public static final int exitAnimation = R.anim.exit_animation_;
}
