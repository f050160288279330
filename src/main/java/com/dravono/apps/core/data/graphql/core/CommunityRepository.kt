/*
 * Reads a single community by id from the core API as a Flow, mapping each emitted query result
 * down to its community field so callers never handle the wrapper data.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo3.ApolloClient
import com.dravono.apps.android.coreapi.CommunityQuery
import com.dravono.apps.core.data.graphql.ApolloClientForCoreApi
import com.dravono.apps.core.graphql.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CommunityRepository @Inject constructor(
    @ApolloClientForCoreApi private val apolloClient: ApolloClient

) {

    fun getCommunity(
        communityId: String
    ): Flow<CommunityQuery.Community> {
        return apolloClient.query(CommunityQuery(communityId)).asFlow()
            .map { it.community }
    }
}
