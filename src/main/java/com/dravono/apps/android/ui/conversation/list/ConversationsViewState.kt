/*
 * Screen state holding the list rows, a loading flag and an optional error message.
 */
package com.dravono.apps.android.ui.conversation.list

import app.conversation.ListItem
import com.dravono.apps.core.ui.base.ViewState

data class ConversationsViewState(
    val items: List<ListItem> = emptyList(),
    val isLoading: Boolean = false,
    override val errorMessage: String? = null,
) : ViewState
