/*
 * Chooses an image, file or text model for a regular message, and prefers an attached file over
 * text.
 */
package chat.message

import com.dravono.apps.android.chatapi.fragment.FileFragment
import app.chat.model.FileMessage
import app.chat.model.ImageMessage
import app.chat.model.Mention
import app.chat.model.MessageInfo
import app.chat.model.TextMessage
import javax.inject.Inject

class RegularMessageCreator @Inject constructor() {
    fun create(
        file: FileFragment?,
        content: String?,
        info: MessageInfo,
        mentions: List<Mention>
    ) = when {
        // Branch order matters. A file with content type "image/png" becomes an image message, and
        // any text with it is dropped. A file of another type becomes a file message. Non-empty
        // text is used only when there is no file.
        file != null && file.contentType.startsWith("image/") -> ImageMessage(info, file.downloadUrl)
        file != null -> FileMessage(info, file.name, file.downloadUrl, file.contentType)
        !content.isNullOrEmpty() -> TextMessage(info, content, mentions)
        else -> null
    }
}
