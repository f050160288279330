/*
 * Builds a video call message only when a call room is present, and copies the room's ended flag
 * into the message.
 */
package chat.message

import app.chat.model.CallRoom
import app.chat.model.MessageInfo
import app.chat.model.VideoCallMessage
import javax.inject.Inject

class VideoMessageCreator @Inject constructor() {
    fun create(
        callRoom: CallRoom?,
        info: MessageInfo
    ): VideoCallMessage? = callRoom?.let {
        VideoCallMessage(info, it, it.isEnded)
    }
}
