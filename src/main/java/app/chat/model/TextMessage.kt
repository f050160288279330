/*
 * A text message whose shared metadata sits in one MessageInfo. Every inherited property reads
 * through to it, while text and mentions belong to the message.
 */
package app.chat.model

import com.dravono.apps.feature.chat.chatroom.model.TextContent
import java.time.ZonedDateTime

/**
 * A text message.
 */
data class TextMessage(val info: MessageInfo, override val text: String, override val mentions: List<Mention>) : InfoMessage(), TextContent {

    override val date: ZonedDateTime get() = info.date

    override val id: String get() = info.id

    override val myReaction: Reaction? get() = info.myReaction

    override val position: MessagePosition get() = info.position

    override val reactions: List<Reaction> get() = info.reactions

    override val sender: Sender get() = info.sender

    override val status: MessageStatus get() = info.status

    /**
     * Returns a copy with the new info and the same text and mentions, and leaves this object
     * unchanged.
     */
    override fun withInfo(info: MessageInfo): InfoMessage = copy(info = info)

}
