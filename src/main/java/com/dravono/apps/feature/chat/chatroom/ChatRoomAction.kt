/*
 * Two kinds of chat room action: a loading and error state update, or a one-shot effect to emit.
 */
package com.dravono.apps.feature.chat.chatroom

sealed class ChatRoomAction {
    data class UpdateState(val isLoading: Boolean, val errorMessage: String? = null) : ChatRoomAction()
    data class EmitChatEvent(val event: ChatRoomEffect) : ChatRoomAction()
}
