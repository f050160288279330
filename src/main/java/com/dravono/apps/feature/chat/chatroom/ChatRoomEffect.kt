/*
 * One-off navigation requests emitted by the chat room, each carrying the ids or person needed to
 * open a detail screen.
 */
package com.dravono.apps.feature.chat.chatroom

import app.contacts.SimpleEventPerson

sealed class ChatRoomEffect {

    data class OpenUserDetail(val userId: String) : ChatRoomEffect()
    data class OpenExhibitorDetail(
        val exhibitorId: String,
        val eventId: String,
    ) : ChatRoomEffect()
    data class OpenEventPersonDetail(
        val simpleEventPerson: SimpleEventPerson,
    ) : ChatRoomEffect()
}
