/*
 * Reduces the exhibitor meetings count query to a single number, the connection's pageInfo
 * totalResults, without reading any meeting nodes.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.MyExhibitorMeetingsCountQuery
import io.reactivex.rxjava3.functions.Function

object ExhibitorMeetingsCountMapper : Function<MyExhibitorMeetingsCountQuery.Data, Int> {
    fun map(it: MyExhibitorMeetingsCountQuery.Data): Int {
        return it.allExhibitorMeetings.pageInfo.totalResults
    }

    override fun apply(t: MyExhibitorMeetingsCountQuery.Data): Int = map(t)
}
