/*
 * Signals access to an event the user is not part of, keeping the requested event id and a
 * nullable event.
 */
package app.exception

import com.dravono.apps.core.data.db.room.model.event.Event

class EventAccessException(
    message: String? = "You are not a part of the event that you are trying to access",
    reason: Throwable? = null,
    val eventId: String,
    val event: Event?,
) : BaseAppException(message, reason)
