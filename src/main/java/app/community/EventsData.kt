/*
 * Pairs a list of event summaries with a separately reported total count.
 */
package app.community

import com.dravono.apps.android.coreapi.fragment.EventBasicInfo

data class EventsData(
    val events: List<EventBasicInfo>,
    val totalCount: Int
)
