/*
 * Turns a raw chat message fragment into a display model by matching its type string and handing
 * off to the creator for that kind. Each creator gets only the inputs it uses, and each can return
 * null when those inputs fall short. A null result therefore means either an unknown type, which
 * is logged, or an incomplete message. Callers pass the already extracted file, content, mentions
 * and call room alongside the fragment.
 */
package chat.message

import logging.Logger
import com.dravono.apps.android.chatapi.fragment.FileFragment
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import app.chat.model.CallRoom
import app.chat.model.ChatEntry
import app.chat.model.Mention
import app.chat.model.MessageInfo
import javax.inject.Inject

class ChatMessageFactory @Inject constructor(
    private val videoMessageCreator: VideoMessageCreator,
    private val regularMessageCreator: RegularMessageCreator,
    private val questionMessageCreator: QuestionMessageCreator,
    private val pollMessageCreator: PollMessageCreator,
    private val systemMessageCreator: SystemMessageCreator
) {
    /**
     * Both the "form" and "poll" type strings produce poll messages. A type string that matches no
     * entry falls through to the else branch.
     */
    fun createMessage(
        callRoom: CallRoom?,
        info: MessageInfo,
        file: FileFragment?,
        content: String?,
        message: MessageFragment,
        mentions: List<Mention>
    ): ChatEntry? =
        when (ChatMessageType.fromValue(message.type)) {
            ChatMessageType.TYPE_REGULAR -> regularMessageCreator.create(file, content, info, mentions)
            ChatMessageType.QUESTION -> questionMessageCreator.create(content, message, info, mentions)
            ChatMessageType.FORM_1, ChatMessageType.FORM_2 -> pollMessageCreator.create(content, info)
            ChatMessageType.SYSTEM -> systemMessageCreator.create(info, message.attachments)
            ChatMessageType.VIDEO_CALL_ROOM -> videoMessageCreator.create(callRoom, info)
            else -> {
                Logger.warn("Unsupported type of message: $message")
                null
            }
        }
}
