/*
 * Pairs the list state of the connected stream of invitable people with that of all other
 * invitable people.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import com.dravono.apps.core.data.pagination.PaginatedListWithState
import meeting.invite.MeetingInvitablePerson

internal data class InvitableListStates(
    val connectedStream: PaginatedListWithState<MeetingInvitablePerson>,
    val other: PaginatedListWithState<MeetingInvitablePerson>
)
