/*
 * Condenses a system message's external attachments into one multi-line text entry. Attachments
 * are grouped by their type string. Then each listed system type, in a fixed order, has its group
 * formatted by the mapper using that type's resources. The formatted lines are joined with
 * newlines and wrapped as a single-position system message.
 */
package chat.message

import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.feature.chat.chatroom.mappers.system.SystemMessageMapper
import com.dravono.apps.feature.chat.chatroom.mappers.system.SystemMessageType
import app.chat.model.MessageInfo
import app.chat.model.MessagePosition
import app.chat.model.SystemMessage
import javax.inject.Inject

class SystemMessageCreator @Inject constructor(
    private val attachmentToTypeConverter: SystemMessageMapper
) {
    fun create(
        info: MessageInfo,
        attachments: List<MessageFragment.Attachment>
    ): SystemMessage? {
        // Only an empty list yields null. Attachments without external data, or of unlisted types,
        // still produce a message, possibly with empty content.
        if (attachments.isEmpty()) {
            return null
        }

        val groupedMessages = attachments
            .mapNotNull { it.onExternalMessageAttachment }
            .groupBy { it.type }
        // This list sets the line order (added, removed, left, closed) regardless of the order of
        // the attachments.
        val mappedMessages = listOf(
            SystemMessageType.USER_ADDED,
            SystemMessageType.USER_REMOVED,
            SystemMessageType.USER_LEAVE,
            SystemMessageType.CHANNEL_CLOSE
        ).mapNotNull { type -> groupedMessages[type.value]?.let { attachmentToTypeConverter.formatMessage(type.resources, it) } }
        val content = mappedMessages.joinToString("\n")

        return SystemMessage(info.id, info.date, content, MessagePosition.SINGLE)
    }
}
