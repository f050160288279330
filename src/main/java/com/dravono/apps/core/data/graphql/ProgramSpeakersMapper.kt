/*
 * Maps a program speakers query to a page of person summaries and keeps the speakers totalCount
 * alongside the page info.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.ProgramSpeakersQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.core.data.bisToPageResult
import com.dravono.apps.core.data.model.Page
import io.reactivex.rxjava3.functions.Function

object ProgramSpeakersMapper : Function<ProgramSpeakersQuery.Data, Page<BasicEventPersonInfo>> {
    fun map(it: ProgramSpeakersQuery.Data): Page<BasicEventPersonInfo> {
        // The lambda's it shadows the data parameter and refers to each speaker node; no nulls are
        // filtered here.
        val speakers = it.speakers.nodes.map { it.basicEventPersonInfo }
        val totalCount = it.speakers.totalCount
        return it.speakers.pageInfo.pageInfoBis.bisToPageResult(
            speakers,
            totalCount
        )
    }

    override fun apply(t: ProgramSpeakersQuery.Data): Page<BasicEventPersonInfo> = map(t)
}
