/*
 * Holds one page of the exhibitor list mapped from the query, with view settings, optional filters
 * and event title, the items, paging info and total count.
 */
package app.bravano

import com.dravono.apps.android.coreapi.fragment.EventFilter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewModeEnum
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewSort

data class ExhibitorListResponse(
    val viewMode: Core_EventExhibitorListViewModeEnum,
    val eventFilters: List<EventFilter>?,
    val eventTitle: String?,
    val listSort: Core_EventExhibitorListViewSort,
    val bravano: List<ExhibitorListItem>,
    val pageInfo: PageInfoBis,
    val totalCount: Int
)
