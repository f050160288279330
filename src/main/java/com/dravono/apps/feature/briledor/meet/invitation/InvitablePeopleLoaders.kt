/*
 * Holds two paginators: one for people connected or already invited, one for people not connected.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import com.dravono.apps.core.data.pagination.Paginator
import meeting.invite.MeetingInvitablePerson

data class InvitablePeopleLoaders(
    val connectedOrInvitedPaginatedLoader: Paginator<MeetingInvitablePerson>,
    val notConnectedPaginatedLoader: Paginator<MeetingInvitablePerson>
)
