/*
 * Models a poll chat message: text is stored directly, while date, id, reactions, sender, status
 * and the other info fields read through the wrapped MessageInfo, so withInfo swaps them all
 * together.
 */
package app.chat.model

import com.dravono.apps.feature.chat.chatroom.model.TextContent
import java.time.ZonedDateTime

data class PollMessage(
    private val info: MessageInfo,
    override val text: String
) : InfoMessage(), TextContent {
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
    /**
     * Polls have no mentions; this list is fixed empty, not read from info.
     */
    override val mentions: List<Mention> = emptyList()
}
