/*
 * Sends a session rating to the core GraphQL API as a one-shot suspend mutation and returns its
 * data.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.RateSessionMutation
import com.dravono.apps.core.data.graphql.ApolloClientForCoreApi
import com.dravono.apps.core.graphql.toData
import javax.inject.Inject

class RateSessionRemoteSource @Inject constructor(
    @ApolloClientForCoreApi private val apolloClient: ApolloClient
) {
    suspend fun rateSession(
        sessionId: String,
        rate: Float,
        comment: String?,
        eventId: String
    ): RateSessionMutation.Data {
        val response = apolloClient.mutation(
            RateSessionMutation(
                sessionId = sessionId,
                grade = rate.toDouble(),
                comment = Optional.presentIfNotNull(comment),
                eventId = eventId,
            )
        ).execute()
        return response.toData()
    }
}
