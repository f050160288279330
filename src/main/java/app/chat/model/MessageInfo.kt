/*
 * A plain holder for every Message field, used as the delegate by file and image messages and
 * rebuilt by InfoMessage.copy.
 */
package app.chat.model

import com.dravono.apps.feature.chat.chatroom.model.Message

import java.time.ZonedDateTime

data class MessageInfo(
    override val id: String,
    override val sender: Sender,
    override val date: ZonedDateTime,
    override val status: MessageStatus,
    override val position: MessagePosition,
    override val reactions: List<Reaction>,
    override val myReaction: Reaction?
) : Message
