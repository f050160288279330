/*
 * Maps a connections query to a page of raw connection nodes, falling back to an empty list and
 * null page info when connections is absent.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.MyConnectionsQuery
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.data.toPageResult
import io.reactivex.rxjava3.functions.Function

object MyConnectionsMapper : Function<MyConnectionsQuery.Data, Page<MyConnectionsQuery.Node>> {
    fun map(it: MyConnectionsQuery.Data): Page<MyConnectionsQuery.Node> {
        val connections = it.connections
        val pageInfo = connections?.pageInfo?.pageInfo
        // filterNotNull drops null entries, so the list can be shorter than the server page.
        val list = connections?.nodes?.filterNotNull() ?: emptyList()
        return pageInfo.toPageResult(list)
    }

    override fun apply(t: MyConnectionsQuery.Data): Page<MyConnectionsQuery.Node> = map(t)
}
