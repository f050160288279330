package com.dravono.apps.core.data.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.dravono.apps.android.coreapi.MeQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unwraps each Apollo response into its data; collection stops at the first response toData
 * rejects.
 */
class MeQueryFlow(
    private val flow: Flow<ApolloResponse<MeQuery.Data>>
) : Flow<MeQuery.Data> {

    override suspend fun collect(collector: FlowCollector<MeQuery.Data>) {
        flow.collect(MeQueryCollector(collector))
    }
}
