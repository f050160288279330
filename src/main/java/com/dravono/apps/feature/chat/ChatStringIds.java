/*
 * Four fixed int constants that javac copies into every class that reads them.
 */
package com.dravono.apps.feature.chat;

public final class ChatStringIds {
  public static final int chatStringIdA = 2131689473;

  public static final int chatStringIdB = 2131689479;

  public static final int chatStringIdC = 2131689496;

  public static final int chatStringIdD = 2131689499;
}
