/*
 * Maps an exhibitor members query result to a page of person summaries, and can be used in RxJava
 * pipelines through apply.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.ExhibitorMembersQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.core.data.bisToPageResult
import com.dravono.apps.core.data.model.Page
import io.reactivex.rxjava3.functions.Function

object ExhibitorMembersMapper : Function<ExhibitorMembersQuery.Data, Page<BasicEventPersonInfo>> {
    fun map(data: ExhibitorMembersQuery.Data): Page<BasicEventPersonInfo> {
        val members = data.teamMembers.nodes.map { it.basicEventPersonInfo }
        // Passes teamMembers.totalCount along with the member list, so the page carries the
        // connection's total count and not only this batch's size.
        return data.teamMembers.pageInfo.pageInfoBis.bisToPageResult(members, data.teamMembers.totalCount)
    }

    override fun apply(t: ExhibitorMembersQuery.Data) = map(t)
}
