/*
 * Converts program list parameters into the shape the API request expects. Each filter's id and
 * values become one "in" filter input. These are all grouped under the must-match field of a
 * single container.
 */
package app.programlist

import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.type.Core_EventFilterInInput
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewFilterInput

import javax.inject.Inject

import app.programlist.params.ProgramParams

class ProgramListApiParamsFactory @Inject constructor() {

    fun create(params: ProgramParams): ProgramListApiParams {
        // Order and duplicates are kept as given; an empty filter list still yields an empty list,
        // not an absent value.
        val apiSpecificFilters = params.filters
            .map {
                Core_EventFilterInInput(
                    filterId = it.id,
                    values = it.values
                )
            }

        val apiSpecificFiltersContainer = Core_EventPlanningListViewFilterInput(
            mustEventFiltersIn = Optional.Present(apiSpecificFilters),
        )

        return ProgramListApiParams(
            viewId = params.viewId,
            searchQuery = params.query,
            filters = listOf(apiSpecificFiltersContainer),
            eventId = params.eventId
        )
    }
}
