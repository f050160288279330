package com.dravono.apps.android.ui.main

import com.dravono.apps.core.ui.base.ViewState

/**
 * Badge counts of the bottom bar: unseen notifications and unread chats.
 */
data class MainViewState(
    val notificationCount: Int = 0,
    val unreadChatsCount: Int = 0,
    override val errorMessage: String? = null
) : ViewState
