package com.dravono.apps.feature.chat;

/**
 * Compile-time constants are inlined into callers, so a changed value needs callers rebuilt.
 */
public final class ChatAttrIds {
  public static final int chatAttrIdFirst = 2130771997;

  public static final int chatAttrIdSecond = 2130771999;
}
