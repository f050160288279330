/*
 * Models a question message with text, mentions and vote data; date, id, reactions, sender, status
 * and the other info fields read through the wrapped MessageInfo, which withInfo replaces in one
 * copy.
 */
package app.chat.model

import com.dravono.apps.feature.chat.chatroom.model.TextContent
import java.time.ZonedDateTime

data class QuestionMessage(
    private val info: MessageInfo,
    override val text: String,
    val didVote: Boolean,
    val score: Int,
    override val mentions: List<Mention>
) : InfoMessage(), TextContent {
    /**
     * The copy keeps text, didVote, score and mentions, so only info changes.
     */
    override fun withInfo(info: MessageInfo): InfoMessage = copy(info = info)

    override val date: ZonedDateTime
        get() = info.date
    override val id: String
        get() = info.id
    override val myReaction: Reaction?
        get() = info.myReaction
    override val position: MessagePosition
        get() = info.position
    override val reactions: List<Reaction>
        get() = info.reactions
    override val sender: Sender
        get() = info.sender
    override val status: MessageStatus
        get() = info.status
}
