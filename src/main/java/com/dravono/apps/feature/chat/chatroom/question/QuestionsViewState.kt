/*
 * An immutable snapshot of the question screen: items mix questions and placeholders, and
 * `sending` holds the pending, failed or just-confirmed question.
 */
package com.dravono.apps.feature.chat.chatroom.question

import app.chat.model.QuestionMessage
import com.dravono.apps.core.ui.base.list.PagingViewState

data class QuestionsViewState(
    override val items: List<ListItemBase> = emptyList(),
    val sending: QuestionMessage? = null,
    override val isRefreshing: Boolean = false,
    override val errorMessage: String? = null,
) : PagingViewState<ListItemBase>
