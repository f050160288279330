/*
 * Gathers the chat feature's drawable resource ids as static int constants. Each is an id that
 * must be resolved through Android resources, not a drawable.
 */
package com.dravono.apps.feature.chat;

import com.dravono.apps.android.kfg2020.R;

/**
 * Drawables of the chat feature, read by name; their ids come from R.
 */
public final class ChatImages {
  public static final int DEFAULT_AVATAR = R.drawable.default_avatar;

  public static final int avatar_placeholder = R.drawable.avatar_placeholder;

  public static final int checked = R.drawable.checked;

  public static final int error = R.drawable.error;

  public static final int moderatorIcon = R.drawable.moderator_icon;

  public static final int mutedMicrophone = R.drawable.muted_microphone;

  public static final int placeholder = R.drawable.placeholder;

  public static final int unchecked = R.drawable.unchecked;

  /**
   * voteIcon and vote_icon both hold R.drawable.vote_icon, so either name gives the same id.
   */
  public static final int voteIcon = R.drawable.vote_icon;

  public static final int vote_icon = R.drawable.vote_icon;


  private ChatImages() {
  }
}
