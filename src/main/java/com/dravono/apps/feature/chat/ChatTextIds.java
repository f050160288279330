package com.dravono.apps.feature.chat;

/**
 * Compile-time constants are inlined into callers, so a changed value needs callers rebuilt.
 */
public final class ChatTextIds {
  public static final int chatTextIdFirst = 2131886089;

  public static final int chatTextIdSecond = 2131886090;
}
