/*
 * Wraps a QuestionMessage as a list item, delegating its id to the wrapped message.
 */
package com.dravono.apps.feature.chat.chatroom.question

import app.chat.model.QuestionMessage
import com.dravono.apps.core.ui.base.WithId

data class Question(val wrapped: QuestionMessage) : ListItemBase(), WithId {
    override val id: String
        get() = wrapped.id
}
