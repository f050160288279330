/*
 * Holds a session's id, name, start time and the Event it belongs to.
 */
package app.notification.model

import com.dravono.apps.core.data.db.room.model.event.Event
import java.time.ZonedDateTime

data class SessionInfo(
    val id: String,
    val name: String,
    val beginsAt: ZonedDateTime,
    val eventInfo: Event
)
