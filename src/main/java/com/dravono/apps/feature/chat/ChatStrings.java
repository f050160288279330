/*
 * Collects the chat feature's string resource ids as static int constants. Each value is an id
 * that must be resolved through Android resources, and the private constructor keeps the class
 * from being instantiated.
 */
package com.dravono.apps.feature.chat;

import com.dravono.apps.android.kfg2020.R;

/**
 * Strings of the chat feature, read by name; their ids come from R.
 */
public final class ChatStrings {
  public static final int cancel = R.string.cancel;

  /**
   * channelUserCount and pollVotersCount come from R.string, not R.plurals, so any count wording
   * lives in the string itself.
   */
  public static final int channelUserCount = R.string.channelUserCount;

  public static final int channel_close = R.string.channel_close;

  public static final int chatTabChat = R.string.chatTabChat;

  public static final int chatTabPolls = R.string.chatTabPolls;

  public static final int chatTabQuestions = R.string.chatTabQuestions;

  public static final int common_poll = R.string.common_poll;

  public static final int common_you = R.string.common_you;

  public static final int groupChatDetailsTitle = R.string.groupChatDetailsTitle;

  public static final int leave = R.string.leave;

  public static final int leaveGroupMessage = R.string.leaveGroupMessage;

  public static final int leaveGroupTitle = R.string.leaveGroupTitle;

  /**
   * name_list_separator is a string resource id, so the separator text can differ by locale.
   */
  public static final int name_list_separator = R.string.name_list_separator;

  public static final int noConnectionError = R.string.noConnectionError;

  public static final int pollEnded = R.string.pollEnded;

  public static final int pollVoteInfo = R.string.pollVoteInfo;

  public static final int pollVotersCount = R.string.pollVotersCount;

  public static final int publisherName = R.string.publisherName;

  public static final int subscriberLimitWarning = R.string.subscriberLimitWarning;

  /**
   * Added, leave and removed each come as three ids: _plural, _singular and _you. Nothing here
   * chooses between them; the caller picks the id for its case.
   */
  public static final int user_added_plural = R.string.user_added_plural;

  public static final int user_added_singular = R.string.user_added_singular;

  public static final int user_added_you = R.string.user_added_you;

  public static final int user_leave_plural = R.string.user_leave_plural;

  public static final int user_leave_singular = R.string.user_leave_singular;

  public static final int user_leave_you = R.string.user_leave_you;

  public static final int user_removed_plural = R.string.user_removed_plural;

  public static final int user_removed_singular = R.string.user_removed_singular;

  public static final int user_removed_you = R.string.user_removed_you;

  public static final int videoCallStarted = R.string.videoCallStarted;

  public static final int videoDisableWarning = R.string.videoDisableWarning;


  private ChatStrings() {
  }
}
