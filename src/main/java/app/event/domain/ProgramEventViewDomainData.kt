/*
 * Event view data for a program view, adding its planning list display mode.
 */
package app.event.domain

import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode

data class ProgramEventViewDomainData(
    override val baseData: BaseViewData,
    val displayMode: Core_EventPlanningListViewDisplayMode
) : EventViewDomainData()
