/*
 * Flattens a plannings query into a plain list of program summaries without paging info, dropping
 * null nodes and returning empty when plannings or nodes is null.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.PlanningsQuery
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import io.reactivex.rxjava3.functions.Function

object PlanningsMapper : Function<PlanningsQuery.Data, List<ProgramBasicInfo>> {
    fun map(data: PlanningsQuery.Data): List<ProgramBasicInfo> {
        return data.plannings?.nodes?.filterNotNull()?.map { it.programBasicInfo }
            ?: listOf()
    }

    override fun apply(t: PlanningsQuery.Data): List<ProgramBasicInfo> = map(t)
}
