package com.dravono.apps.feature.briledor.meet.invitation

import com.dravono.apps.core.data.fromPagedResponse
import com.dravono.apps.core.data.pagination.Paginator
import com.dravono.apps.core.data.repository.MeetingInvitablePeopleRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import meeting.invite.MeetingInvitablePerson

/**
 * Builds the paginator of one invitable-people section (connected/invited, or the others) for a
 * search query; each page continues after the cursor of the previous one.
 */
internal class ParticipantsPagerFactory(
    private val repository: MeetingInvitablePeopleRepository,
) {
    fun createPager(
        eventId: String,
        searchQuery: String,
        onlyConnectedOrRequestSent: Boolean,
        limitPerPage: Int,
        scope: CoroutineScope,
    ): Paginator<MeetingInvitablePerson> = Paginator(
        { after ->
            repository.observeInvitablePeople(eventId, onlyConnectedOrRequestSent, searchQuery, after, limitPerPage)
                .map { it.fromPagedResponse() }
        },
        scope,
    )
}
