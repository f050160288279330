/*
 * Wraps the bookmark and exhibitor-list operations of the core API. The two bookmarked-list reads
 * return Flows and the exhibitor list returns an Rx Observable, and each uses an optional after
 * cursor for paging. The toggle methods are suspend calls that run one mutation through
 * executeQuery.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.BookmarkedBravanoForCommunityQuery
import com.dravono.apps.android.coreapi.BookmarkedBravanoForEventQuery
import com.dravono.apps.android.coreapi.BravanoListQuery
import com.dravono.apps.android.coreapi.ToggleBookmarkExhibitorOnCommunityLevelMutation
import com.dravono.apps.android.coreapi.ToggleBookmarkExhibitorOnEventLevelMutation
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewFilterInput
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.core.data.graphql.ApolloClientForCoreApi
import com.dravono.apps.core.graphql.asFlow
import com.dravono.apps.core.graphql.asObservable
import com.dravono.apps.core.graphql.executeQuery
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BookmarkedBravanoRepository @Inject constructor(
        @ApolloClientForCoreApi private val apolloClient: ApolloClient
){

    /**
     * A null after is sent as an absent argument, which asks for the first page; the event variant
     * below does the same.
     */
    fun bookmarkedBravanoForCommunity(communityId: String,
                                         after:String?): Flow<BookmarkedBravanoForCommunityQuery.Data>
            = apolloClient.query(BookmarkedBravanoForCommunityQuery(communityId, Optional.presentIfNotNull(after)))
            .asFlow()


    fun bookmarkedBravanoForEvent(eventId: String,
                                     after: String?): Flow<BookmarkedBravanoForEventQuery.Data>
            = apolloClient.query(BookmarkedBravanoForEventQuery(eventId, Optional.presentIfNotNull(after)))
            .asFlow()
    /**
     * A null eventId is sent as the empty string for the required argument, so eventIdExists,
     * computed through nullIfEmpty, carries whether an event id was given. Paging always asks for
     * 50 items per page, and the filters are always sent, even when the list is empty.
     */
    fun bravanoList(
        eventId: String?,
        viewId: String,
        after: String?,
        search: String?,
        filters: List<Core_EventExhibitorListViewFilterInput>,
        includeFilters: Boolean
    ): Observable<BravanoListQuery.Data> =
        apolloClient.query(
            BravanoListQuery(
                viewId,
                Optional.presentIfNotNull(search),
                eventId.orEmpty(),
                Optional.Present(
                    Core_CursorPaginationInput(
                        Optional.presentIfNotNull(after),
                        Optional.Present(50)
                    )
                ),
                Optional.Present(filters),
                includeFilters,
                eventIdExists = eventId.nullIfEmpty() != null
            )
        )
            .asObservable()

    /**
     * Only the exhibitor id is passed here, while toggleBookmarkOnEvent works at event level and
     * also needs the event id.
     */
    suspend fun toggleBookmarkOnCommunity(exhibitorId:String)
            = apolloClient.mutation(ToggleBookmarkExhibitorOnCommunityLevelMutation(exhibitorId))
            .executeQuery()

    suspend fun toggleBookmarkOnEvent(exhibitorId: String, eventId: String)
            = apolloClient.mutation(ToggleBookmarkExhibitorOnEventLevelMutation(exhibitorId, eventId))
            .executeQuery()
}
