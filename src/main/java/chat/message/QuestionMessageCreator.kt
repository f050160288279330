/*
 * Builds a question message from its text, the fragment's vote state and score, and its mentions.
 */
package chat.message

import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.type.VoteState
import app.chat.model.Mention
import app.chat.model.MessageInfo
import app.chat.model.QuestionMessage
import javax.inject.Inject

class QuestionMessageCreator @Inject constructor() {
    fun create(
        content: String?,
        message: MessageFragment,
        info: MessageInfo,
        mentions: List<Mention>
    ): QuestionMessage? = content?.let {
        // Any vote state other than NONE counts as voted. Null content yields null even when a
        // score exists.
        QuestionMessage(info, it, message.ownVote != VoteState.NONE, message.score, mentions)
    }
}
