package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo3.ApolloClient
import com.dravono.apps.android.coreapi.EventLocationQuery
import com.dravono.apps.core.data.graphql.ApolloClientForCoreApi
import com.dravono.apps.core.graphql.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class EventLocationRepository @Inject constructor(
    @ApolloClientForCoreApi private val apolloClient: ApolloClient
) {

    /**
     * Both ids go into the same query. The result is taken from the query flow through first() rather
     * than collected as a stream.
     */
    suspend fun getEventLocation(
        eventId: String,
        locationId: String
    ): EventLocationQuery.Data {
        return apolloClient.query(EventLocationQuery(eventId, locationId)).asFlow().first()
    }
}
