/*
 * A chat message carrying an image URL, with its shared fields taken from the wrapped MessageInfo.
 */
package app.chat.model

import com.dravono.apps.feature.chat.chatroom.model.Message

data class ImageMessage(
    private val info: MessageInfo,
    val imageUrl: String
) : InfoMessage(), Message by info {

    override fun withInfo(info: MessageInfo): InfoMessage = copy(info = info)
}
