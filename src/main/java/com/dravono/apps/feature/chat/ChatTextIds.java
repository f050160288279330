package com.dravono.apps.feature.chat;

import com.dravono.apps.android.kfg2020.R;

/**
 * Compile-time constants are inlined into callers, so a changed value needs callers rebuilt.
 */
public final class ChatTextIds {
  public static final int chatTextIdFirst = 2131886089;

  public static final int chatTextIdSecond = 2131886090;

  // Resources read by name; their ids come from R.
  public static final int pollHoursLeft = R.plurals.pollHoursLeft;
  public static final int pollMinutesLeft = R.plurals.pollMinutesLeft;
}
