/*
 * Holds everything the group chat details screen renders. The view model rebuilds it or copies it
 * on each change.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group

import com.dravono.apps.core.ui.base.ViewState

data class GroupChatDetailsViewState(
    val members: List<GroupChatMember>,
    val isLeaveButtonEnabled: Boolean = true,
    val title: String? = null,
    val isLoading: Boolean = false,
    override val errorMessage: String? = null
) : ViewState
