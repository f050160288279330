/*
 * Holds one fixed int constant, which javac copies into every class that reads it.
 */
package com.dravono.apps.feature.chat;

public final class ChatStyleIds {
  public static final int chatStyleId = 2131820545;
}
