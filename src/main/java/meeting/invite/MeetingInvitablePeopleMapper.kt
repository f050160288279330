/*
 * Converts a paged GraphQL connection of invitable people into PaginatedData of
 * MeetingInvitablePerson. Each connection node becomes a MeetingInvitablePerson with its
 * availability flag and a BasicPersonData built from the node's card fragment. The connection's
 * page info and total count are passed as they are to the injected PaginationMapper, which builds
 * the final paged result.
 */
package meeting.invite

import app.data.factories.BasicPersonData
import app.presentation.mapping.PaginatedData
import app.presentation.mapping.PaginationMapper

import com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection
import com.dravono.apps.android.coreapi.fragment.PersonCardFragment

import javax.inject.Inject

/**
 * Mapper from GraphQL fragments to business objects
 */
class MeetingInvitablePeopleMapper @Inject constructor(
    private val paginationDataConverter: PaginationMapper
) {

    /**
     * Copies the card fragment's fields one to one, with id becoming personId.
     */
    private fun PersonCardFragment.toPersonSummary() = BasicPersonData(
        personId = id,
        firstName = firstName,
        lastName = lastName,
        jobTitle = jobTitle,
        organization = organization,
        photoUrl = photoUrl
    )

    fun toMeetingInvitablePeople(invitablePeopleConnection: MeetingInvitablePeopleConnection)
            : PaginatedData<MeetingInvitablePerson> {
        return paginationDataConverter.toPagedResultWithCount(
            results = invitablePeopleConnection.nodes.map {
                MeetingInvitablePerson(
                    isAvailable = it.isAvailable,
                    person = it.person.personCardFragment.toPersonSummary()
                )
            },
            pageInfo = invitablePeopleConnection.pageInfo.pageInfoBis,
            totalCount = invitablePeopleConnection.totalCount
        )
    }
}
