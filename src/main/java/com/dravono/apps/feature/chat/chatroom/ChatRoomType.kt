/*
 * Maps API channel types onto the three room kinds the chat screen distinguishes.
 */
package com.dravono.apps.feature.chat.chatroom

import com.dravono.apps.android.chatapi.type.ChannelType

enum class ChatRoomType {
    TEAM,
    MESSAGING,
    LIVE_STREAM;

    companion object {
        fun fromChannelType(type: ChannelType): ChatRoomType {
            // Any channel type other than TEAM or LIVESTREAM falls back to MESSAGING.
            return when (type) {
                ChannelType.TEAM -> TEAM
                ChannelType.LIVESTREAM -> LIVE_STREAM
                else -> MESSAGING
            }
        }
    }
}
