package app.event.domain

import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType

/**
 * Domain-level class representing the myVisit event view data and its tabs.
 */
data class MyVisitEventViewDomainData(
    override val baseData: BaseViewData,
    val tabs: List<MyVisitTabType>
) : EventViewDomainData()
