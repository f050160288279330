/*
 * Maps the common connections query to a Page of BasicUserInfo, allowing for any missing level in
 * the response.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.CommonConnectionsQuery
import com.dravono.apps.android.coreapi.fragment.BasicUserInfo
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.data.toPageResult
import io.reactivex.rxjava3.functions.Function

object ConnectionsMapper : Function<CommonConnectionsQuery.Data, Page<BasicUserInfo>> {
    override fun apply(data: CommonConnectionsQuery.Data) = mapConnections(data)
}

private fun mapConnections(data: CommonConnectionsQuery.Data): Page<BasicUserInfo> {
    // A missing connections or pageInfo object yields null here, which goes to toPageResult as is.
    val pageInfo = data.connections?.pageInfo?.pageInfo
    // Null nodes and null fragments are dropped, and a missing list becomes empty.
    val nodes = data.connections?.nodes?.mapNotNull { it?.basicUserInfo } ?: emptyList()

    return pageInfo.toPageResult(nodes)
}
