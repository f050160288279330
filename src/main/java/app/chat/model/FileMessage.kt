/*
 * A chat message carrying a file name and URL, with its shared message fields taken from the
 * wrapped MessageInfo.
 */
package app.chat.model

import com.dravono.apps.feature.chat.chatroom.model.Message

data class FileMessage(
    private val info: MessageInfo,
    val fileName: String,
    val url: String,
    private val mimeType: String
) : InfoMessage(), Message by info {

    override fun withInfo(info: MessageInfo): InfoMessage = copy(info = info)
}
