/*
 * Collects the chat feature's layout resource ids as static int constants, one per layout. Code
 * can pass them wherever Android expects a layout id, such as when inflating a view. Each value is
 * an id, not a view.
 */
package com.dravono.apps.feature.chat;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ChatLayoutIds {
  /**
   * The camel-case constants point at layout resources whose names end in one or more underscores.
   * The snake_case constants from chat_detail to chat_screen point at names with no trailing
   * underscore.
   */
  public static final int avatarTextLayout = R.layout.avatar_text_layout_;
  public static final int cardWrapperLayout = R.layout.card_wrapper_layout_;
  public static final int chatConversation = R.layout.chat_conversation_;
  public static final int chatFilter = R.layout.chat_filter_;
  public static final int chatItemDetail = R.layout.chat_item_detail_;
  public static final int chatItemLayout = R.layout.chat_item_layout_;
  /**
   * chatList and chat_list are different ids. This one is R.layout.chat_list__ with two
   * underscores, while chat_list is R.layout.chat_list.
   */
  public static final int chatList = R.layout.chat_list__;
  public static final int chatLoading = R.layout.chat_loading_;
  public static final int chatMessage = R.layout.chat_message_;
  public static final int chatPlaceholder = R.layout.chat_placeholder_;
  public static final int chatRequest = R.layout.chat_request_;
  public static final int chatRoom = R.layout.chat_room_;
  public static final int chatRoomLayout = R.layout.chat_room_layout_;
  public static final int chatTabs = R.layout.chat_tabs_;
  public static final int chatTextMessage = R.layout.chat_text_message_;
  public static final int chatTextMessageAlt = R.layout.chat_text_message_alt_;
  public static final int chat_detail = R.layout.chat_detail;
  public static final int chat_header = R.layout.chat_header;
  public static final int chat_image = R.layout.chat_image;
  public static final int chat_item = R.layout.chat_item;
  /**
   * Same base name as chatList but a separate layout resource, so switching between the two
   * changes which layout is used.
   */
  public static final int chat_list = R.layout.chat_list;
  public static final int chat_screen = R.layout.chat_screen;
  public static final int checkBoxOption = R.layout.check_box_option_;
  public static final int contactRowLayout = R.layout.contact_row_layout_;
  public static final int conversationList = R.layout.conversation_list_;
  public static final int expandableMessageLayout = R.layout.expandable_message_layout_;
  public static final int frameTextLayout = R.layout.frame_text_layout_;
  public static final int incomingTextMessage = R.layout.incoming_text_message_;
  public static final int linearContainer = R.layout.linear_container_;
  public static final int messageComposer = R.layout.message_composer_;
  public static final int messageItemLayout = R.layout.message_item_layout_;
  public static final int messageList = R.layout.message_list_;
  public static final int multiPersonLayout = R.layout.multi_person_layout_;
  public static final int outgoingTextMessage = R.layout.outgoing_text_message_;
  public static final int profileHeaderLayout = R.layout.profile_header_layout_;
  public static final int radioButtonOption = R.layout.radio_button_option_;
  public static final int radioGroup = R.layout.radio_group_;
  /**
   * recyclerList points at recycler_list__ with two underscores, so a layout named with a single
   * underscore would not match it.
   */
  public static final int recyclerList = R.layout.recycler_list__;
  public static final int roundtableRenderer = R.layout.roundtable_renderer_;
  public static final int shimmerChatPlaceholder = R.layout.shimmer_chat_placeholder_;
  public static final int shimmerLayout = R.layout.shimmer_layout_;
  /**
   * shimmerPlaceholder points at shimmer_placeholder___ with three underscores. It is a different
   * resource from shimmerPlaceholderLayout and shimmerChatPlaceholder.
   */
  public static final int shimmerPlaceholder = R.layout.shimmer_placeholder___;
  public static final int shimmerPlaceholderLayout = R.layout.shimmer_placeholder_layout_;
  public static final int simpleTextLayout = R.layout.simple_text_layout_;
  public static final int smallUserInfoLayout = R.layout.small_user_info_layout_;
  public static final int spacedTextLayout = R.layout.spaced_text_layout_;
  public static final int userAvatar = R.layout.user_avatar_;
  public static final int userInfoItem = R.layout.user_info_item_;
}
