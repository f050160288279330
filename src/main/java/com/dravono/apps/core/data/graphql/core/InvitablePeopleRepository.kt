/*
 * Pages through the people who can be invited to a new meeting for one event. The search text and
 * the connected-only flag go straight into the query, and the result is exposed as a Flow.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.NewMeetingInvitablePeopleQuery
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.core.data.graphql.ApolloClientForCoreApi
import com.dravono.apps.core.graphql.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class InvitablePeopleRepository @Inject constructor(
        @ApolloClientForCoreApi private val apolloClient: ApolloClient
) {

    fun invitablePeople(
            eventId: String,
            onlyConnectedOrRequestSent: Boolean,
            searchQuery: String,
            afterCursor: String?,
            limitPerPage: Int
    ): Flow<NewMeetingInvitablePeopleQuery.Data>
            = apolloClient.query(NewMeetingInvitablePeopleQuery(eventId, onlyConnectedOrRequestSent, searchQuery, cursorPagination(afterCursor, limitPerPage)))
            .asFlow()

    /**
     * A null afterCursor leaves the cursor absent for the first page, while limitPerPage is always
     * sent; for example, (null, 20) asks for the first 20 people.
     */
    private fun cursorPagination(afterCursor: String?, limitPerPage: Int) = Core_CursorPaginationInput(Optional.presentIfNotNull(afterCursor), Optional.Present(limitPerPage))
}
