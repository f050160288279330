/*
 * Pairs a chat sender with its moderator flags for one member row.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group

import app.chat.model.Sender

data class ParticipantExtended(
    val participant: Sender,
    val isModerator: Boolean,
    val isSelfUserModerator: Boolean,
) : GroupChatMember()
