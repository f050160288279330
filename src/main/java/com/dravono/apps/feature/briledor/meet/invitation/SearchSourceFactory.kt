/*
 * Creates the pair of people pagers for one invite search. Both use the same event, query, limit
 * and coroutine scope, and they differ only in the boolean flag passed to the pager factory.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

internal class SearchSourceFactory
    @Inject
    constructor(
        private val singleFactory: ParticipantsPagerFactory,
    ) {
        fun createLoaders(
            eventId: String,
            searchQuery: String,
            scope: CoroutineScope,
        ) = InvitablePeopleLoaders(
            connectedOrInvitedPaginatedLoader = singleFactory.createPager(eventId, searchQuery, true, REQUEST_LIMIT, scope),
            notConnectedPaginatedLoader = singleFactory.createPager(eventId, searchQuery, false, REQUEST_LIMIT, scope),
        )

        private companion object {
            // Both pagers get this limit of 5.
            private const val REQUEST_LIMIT = 5
        }
    }
