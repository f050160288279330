/*
 * Turns a session's attendee data into an optional attendees card, returning null so the caller
 * can leave the section out.
 */
package app.di.factories

import app.navigation.AppResources
import app.people.card.PeopleCard
import app.people.card.PersonListType
import com.dravono.apps.core.ui.adapter.person.PeopleRow
import com.dravono.apps.feature.sessions.details.PeopleSectionWrapper
import com.dravono.apps.feature.sessions.details.ProgramPeople
import javax.inject.Inject

class AttendeesSectionGenerator @Inject constructor() {
    fun buildAttendeesSection(
        attendees: ProgramPeople,
        hideAttendees: Boolean
    ): PeopleSectionWrapper? =
        if (hideAttendees || attendees.list.isEmpty() || attendees.totalCount == 0) {
            null
        } else {
            PeopleSectionWrapper(
                PeopleCard(
                    title = AppResources.attendeesTitle,
                    members = attendees.list.map { PeopleRow.PersonRow(it) },
                    totalCount = attendees.totalCount,
                    identifier = PersonListType.ATTENDEES
                )
            )
        }
}
