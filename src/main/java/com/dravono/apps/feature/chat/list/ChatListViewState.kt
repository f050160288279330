package com.dravono.apps.feature.chat.list

import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.feature.chat.list.account.Account

/**
 * Defaults describe a logged-in user with no accounts, errors or refresh.
 */
public data class ChatListViewState(
    val chats: List<ChatListItem>,
    val accounts: List<Account> = listOf(),
    val isLoggedIn: Boolean = true,
    override val errorMessage: String? = null,
    val isRefreshing: Boolean = false,
) : ViewState
