/*
 * Holds five flags, one for each channel menu action, telling which of those actions to show.
 */
package com.dravono.apps.feature.chat.chatroom.channel

data class MenuOptionsState(
    val showStartVideoCall: Boolean,
    val showOpenProfile: Boolean,
    val showDeleteChannel: Boolean,
    val showOpenDiscussionDetails: Boolean,
    val showLeaveChannel: Boolean
)
