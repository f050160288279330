/*
 * Holds the channel screen's state as one immutable value. Its items, refresh flag and error
 * message satisfy PagingViewState, while the other fields add loading, call, membership, scroll,
 * title and menu state.
 */
package com.dravono.apps.feature.chat.chatroom.channel

import app.chat.model.CallRoom
import app.chat.model.ChatElement
import com.dravono.apps.core.ui.base.list.PagingViewState
import com.dravono.apps.feature.chat.chatroom.ChatRoom

/**
 * menuOptionsState has no default, so every construction must pass it.
 */
data class ChannelViewState(
    override val items: List<ChatElement> = emptyList(),
    val isLoading: Boolean = false,
    val callRoom: CallRoom? = null,
    val hasLeft: Boolean = false,
    val info: ChatRoom? = null,
    val scrollToBottom: Boolean = false,
    val title: String? = null,
    override val isRefreshing: Boolean = false,
    override val errorMessage: String? = null,
    val menuOptionsState: MenuOptionsState?
) : PagingViewState<ChatElement>
