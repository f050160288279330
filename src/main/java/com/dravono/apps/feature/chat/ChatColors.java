/*
 * Gathers the chat feature's color resource ids as static int constants. Each holds an id, not a
 * color value, and must be resolved through Android resources.
 */
package com.dravono.apps.feature.chat;

import com.dravono.apps.android.kfg2020.R;

/**
 * Colors of the chat feature, read by name; their ids come from R.
 */
public final class ChatColors {
  public static final int background = R.color.background;

  public static final int disabledIcon = R.color.disabledIcon;

  public static final int disabledText = R.color.disabledText;

  public static final int mutedColor = R.color.mutedColor;

  public static final int mutedIcon = R.color.mutedIcon;

  public static final int optionBackground = R.color.optionBackground;

  public static final int optionUncheckedBackground = R.color.optionUncheckedBackground;

  public static final int reactionBackground = R.color.reactionBackground;

  public static final int tabTextUnselected = R.color.tabTextUnselected;

  /**
   * The only snake_case name in this class. Like the others, it points at the R.color entry of the
   * same name.
   */
  public static final int vote_inactive = R.color.vote_inactive;
}
