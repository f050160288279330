/*
 * Identifies a chat to open, either directly by channel id with its own public flag, or by user
 * id.
 */
package com.dravono.apps.feature.chat.chatroom

sealed class ChatChannelTarget {
    abstract val isPublic : Boolean

    data class WithChannelId(val channelId: String, private val publicChannel: Boolean) : ChatChannelTarget() {
        override val isPublic: Boolean
            get() = publicChannel
    }

    data class WithUserId(
        val userId: String,
        val eventId: String?,
    ) : ChatChannelTarget() {
        /**
         * Chats reached through a user id are never public.
         */
        override val isPublic: Boolean = false
    }
}
