/*
 * Exposes the people who can be invited to a meeting as a flow of pages. observeInvitablePeople
 * passes its filters and paging arguments to the API client's query flow. It then wraps that flow
 * in InvitablePeopleFlow, whose collector maps each query result to a PaginatedData page. flowOn
 * runs the fetching and mapping on the IO dispatcher.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.NewMeetingInvitablePeopleQuery
import com.dravono.apps.core.data.graphql.core.InvitablePeopleRepository as MeetingInvitationApiClient
import com.dravono.apps.core.di.AppSingleton
import com.dravono.apps.core.di.IoDispatcher
import meeting.invite.MeetingInvitablePeopleMapper
import meeting.invite.MeetingInvitablePerson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import app.presentation.mapping.PaginatedData

@AppSingleton
class MeetingInvitablePeopleRepository @Inject constructor(
		private val meetingInvitationApiClient: MeetingInvitationApiClient,
		private val invitablePeopleConverter: MeetingInvitablePeopleMapper,
		@IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * afterCursor is the paging cursor, which is null for the first page. limitPerPage sets the
     * page size, and all arguments reach the API client unchanged.
     */
    fun observeInvitablePeople(
        eventId: String,
        onlyConnectedOrRequestSent: Boolean,
        searchQuery: String,
        afterCursor: String?,
        limitPerPage: Int,
    ): Flow<PaginatedData<MeetingInvitablePerson>> {
        return meetingInvitationApiClient.invitablePeople(eventId, onlyConnectedOrRequestSent, searchQuery, afterCursor, limitPerPage)
                .let {
                    InvitablePeopleFlow(it)
                }
                .flowOn(ioDispatcher)
    }

    /**
     * The wrapper keeps no state, and each collect call starts a fresh collection of the query
     * flow.
     */
    private inner class InvitablePeopleFlow(private val flow: Flow<NewMeetingInvitablePeopleQuery.Data>) : Flow<PaginatedData<MeetingInvitablePerson>> {

        override suspend fun collect(collector: FlowCollector<PaginatedData<MeetingInvitablePerson>>) {
            flow.collect(InvitablePeopleCollector(collector))
        }

        private inner class InvitablePeopleCollector(private val collector: FlowCollector<PaginatedData<MeetingInvitablePerson>>)
            : FlowCollector<NewMeetingInvitablePeopleQuery.Data> {
            /**
             * requireNotNull throws IllegalArgumentException when a result has no invitablePeople,
             * which ends collection with that error. Otherwise, one query result becomes one
             * emitted page.
             */
            override suspend fun emit(value: NewMeetingInvitablePeopleQuery.Data) {
                collector.emit(invitablePeopleConverter.toMeetingInvitablePeople(requireNotNull(value.event.invitablePeople).meetingInvitablePeopleConnection))
            }
        }
    }
}
