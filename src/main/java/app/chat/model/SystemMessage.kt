/*
 * A chat entry carrying a plain message text and its MessagePosition, identified by id through
 * WithId.
 */
package app.chat.model

import com.dravono.apps.core.ui.base.WithId
import java.time.ZonedDateTime

data class SystemMessage(
    override val id: String,
    override val date: ZonedDateTime,
    val message: String,
    val position: MessagePosition
) : ChatEntry(), WithId
