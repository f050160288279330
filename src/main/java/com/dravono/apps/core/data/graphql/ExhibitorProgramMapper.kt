/*
 * Maps an exhibitor program query to a page of program summaries and tolerates missing plannings,
 * null nodes and null page info.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.ExhibitorProgramQuery
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.data.toPageResult
import io.reactivex.rxjava3.functions.Function

object ExhibitorProgramMapper : Function<ExhibitorProgramQuery.Data, Page<ProgramBasicInfo>> {
    fun map(data: ExhibitorProgramQuery.Data): Page<ProgramBasicInfo> {
        val pageInfo = data?.plannings?.pageInfo?.pageInfo
        // mapNotNull drops null nodes and nodes without programBasicInfo, so the page can hold
        // fewer items than the server returned.
        val programs = data?.plannings?.nodes?.mapNotNull { it?.programBasicInfo } ?: listOf()
        return pageInfo.toPageResult(programs)
    }

    override fun apply(t: ExhibitorProgramQuery.Data): Page<ProgramBasicInfo> = map(t)
}
