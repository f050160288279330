package com.dravono.apps.feature.chat;

import com.dravono.apps.android.kfg2020.R;

/**
 * Styles of the chat feature, read by name; their ids come from R.
 */
public final class ChatThemes {
  public static final int alertDialogTheme = R.style.alertDialogTheme;

  public static final int defaultTheme = R.style.defaultTheme;

  public static final int title = R.style.title;

  public static final int titleUnread = R.style.titleUnread;

  public static final int toolbarPopupTheme = R.style.toolbarPopupTheme;


  private ChatThemes() {
  }
}
