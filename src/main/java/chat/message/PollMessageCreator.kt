/*
 * Builds a poll message that carries the raw content string.
 */
package chat.message

import app.chat.model.MessageInfo
import app.chat.model.PollMessage
import javax.inject.Inject

class PollMessageCreator @Inject constructor() {
    /**
     * Null and empty content both yield null, so no poll message is built without content.
     */
    fun create(
        content: String?,
        info: MessageInfo
    ): PollMessage? = if (content.isNullOrEmpty()) null else
        PollMessage(info, content)
}
