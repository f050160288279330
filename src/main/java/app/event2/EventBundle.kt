/*
 * Holds one event's converted domain data together with its raw query data and stored event.
 */
package app.event2

import com.dravono.apps.android.coreapi.EventQuery
import com.dravono.apps.core.data.db.room.model.event.Event

class EventBundle(
    val eventDomainData: EventDomainData,
    val data: EventQuery.Data,
    val event: Event
)
