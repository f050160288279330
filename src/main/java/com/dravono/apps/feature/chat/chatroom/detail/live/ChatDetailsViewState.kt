/*
 * Immutable state of the chat details screen: ordered sections, refresh and joined flags, and an
 * error message.
 */
package com.dravono.apps.feature.chat.chatroom.detail.live

import app.chat.model.ChatItem
import com.dravono.apps.core.ui.base.ViewState

data class ChatDetailsViewState(
    val sections: List<ChatItem>,
    val isRefreshing: Boolean = false,
    val isJoined: Boolean = false,
    override val errorMessage: String? = null,
) : ViewState
