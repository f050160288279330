/*
 * Sends the core API's accept-terms mutation for one event person through an injected Apollo
 * client and returns what the shared executeMutation helper yields.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo3.ApolloClient
import com.dravono.apps.android.coreapi.AcceptUserTermsMutation
import com.dravono.apps.android.coreapi.type.Core_BraroTecInput
import com.dravono.apps.core.data.graphql.ApolloClientForCoreApi
import com.dravono.apps.core.graphql.executeMutation
import javax.inject.Inject

class UserTermsRepository @Inject constructor(
    @ApolloClientForCoreApi private val apolloClient: ApolloClient
) {
    /**
     * userTerms is passed through unchecked, so an empty list still sends the mutation.
     */
    suspend fun acceptUserTerms(eventPersonId: String, userTerms: List<Core_BraroTecInput>) =
        apolloClient.executeMutation(
            AcceptUserTermsMutation(
                eventPersonId = eventPersonId,
                userTerms = userTerms,
            )
        )

}
