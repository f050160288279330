/*
 * Picks the tab list from the first my-visit view among an event's views.
 */
package app.event

import app.event.domain.EventViewDomainData
import app.event.domain.MyVisitEventViewDomainData
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import javax.inject.Inject

class BrileDorTabExtractor @Inject constructor() {

    fun extract(eventViews: List<EventViewDomainData>): List<MyVisitTabType> {
        // Only the first matching view counts; if there is none, an empty list is returned.
        val result = eventViews.filterIsInstance<MyVisitEventViewDomainData>().firstOrNull()
        return result?.tabs ?: emptyList()
    }
}
