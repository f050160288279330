/*
 * A message that points to a call room. Its metadata reads through to MessageInfo, and withInfo
 * copies it with new info while keeping the room and the hasEnded flag.
 */
package app.chat.model

import java.time.ZonedDateTime

data class VideoCallMessage(
    val info: MessageInfo,
    val callRoom: CallRoom,
    val hasEnded: Boolean
) : InfoMessage() {

    override val date: ZonedDateTime get() = info.date

    override val id: String get() = info.id

    override val myReaction: Reaction? get() = info.myReaction

    override val position: MessagePosition get() = info.position

    override val reactions: List<Reaction> get() = info.reactions

    override val sender: Sender get() = info.sender

    override val status: MessageStatus get() = info.status

    /**
     * The data-class copy also brings the equality and hashing that callers rely on.
     */
    override fun withInfo(info: MessageInfo): InfoMessage = copy(info = info)
}
