package com.dravono.apps.core.data.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.dravono.apps.android.coreapi.MeQuery
import com.dravono.apps.core.graphql.toData
import kotlinx.coroutines.flow.FlowCollector

class MeQueryCollector(
    private val collector: FlowCollector<MeQuery.Data>
) : FlowCollector<ApolloResponse<MeQuery.Data>> {
    /**
     * An exception from toData propagates out of emit and ends the downstream collection.
     */
    override suspend fun emit(value: ApolloResponse<MeQuery.Data>) {
        collector.emit(value.toData())
    }
}
