package com.dravono.apps.feature.chat.chatroom

import app.chat.model.ChatRoomKey
import app.chat.model.Exhibitor
import app.chat.model.Sender
import app.chat.model.UserParticipant

data class ChatRoom(
    val id: String,
    val type: ChatRoomType,
    val isMember: Boolean,
    val planningId: String?,
    val self: Sender?,
    val participants: List<Sender>,
    val context: ChatRoomKey?,
) {
    // Never in live streams; otherwise when every participant is a user or the current sender is an exhibitor.
    val callAllowed = when {
        type === ChatRoomType.LIVE_STREAM -> {
            false
        }
        // Checked before self, so an all-user room allows calls whatever self is. An empty
        // participant list also passes, since all() is true for no elements.
        participants.all { it is UserParticipant } -> {
            true
        }
        self is Exhibitor -> {
            true
        }
        else -> {
            false
        }
    }
}
