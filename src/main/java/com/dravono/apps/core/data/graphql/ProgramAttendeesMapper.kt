/*
 * Maps a program attendees query to a page of person summaries that carries the attendees
 * totalCount, and can be used in RxJava pipelines through apply.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.ProgramAttendeesQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.core.data.bisToPageResult
import com.dravono.apps.core.data.model.Page
import io.reactivex.rxjava3.functions.Function

object ProgramAttendeesMapper : Function<ProgramAttendeesQuery.Data, Page<BasicEventPersonInfo>> {

    fun map(it: ProgramAttendeesQuery.Data): Page<BasicEventPersonInfo> {
        // Inside the lambda, it shadows the data parameter and refers to each attendee node.
        val attendees = it.attendees.nodes.map { it.basicEventPersonInfo }
        val totalCount = it.attendees.totalCount
        return it.attendees.pageInfo.pageInfoBis.bisToPageResult(
            attendees,
            totalCount
        )
    }

    override fun apply(t: ProgramAttendeesQuery.Data): Page<BasicEventPersonInfo> = map(t)
}
