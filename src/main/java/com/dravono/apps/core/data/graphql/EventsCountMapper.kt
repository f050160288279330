/*
 * Reads the suggested events count from the query, using 0 when it is absent.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.CheckSuggestedEventsCountQuery
import io.reactivex.rxjava3.functions.Function

object EventsCountMapper : Function<CheckSuggestedEventsCountQuery.Data, Int> {
    override fun apply(data: CheckSuggestedEventsCountQuery.Data): Int =
        mapTotalCount(data)

}

private fun mapTotalCount(data: CheckSuggestedEventsCountQuery.Data): Int {
    // A null events object gives 0, the same result as an empty list.
    return data.events?.totalCount ?: 0
}
