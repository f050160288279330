package app.di.factories

import app.navigation.AppResources
import app.people.card.PeopleCard
import app.people.card.PersonListType
import com.dravono.apps.core.ui.adapter.person.PeopleRow
import com.dravono.apps.feature.sessions.details.PeopleList
import com.dravono.apps.feature.sessions.details.PeopleSection
import javax.inject.Inject

class AttendeesSectionGenerator @Inject constructor() {
    fun buildAttendeesSection(
        attendees: PeopleList,
        hideAttendees: Boolean
    ): PeopleSection? =
        if (hideAttendees || attendees.people.isEmpty() || attendees.totalCount == 0) {
            // No section when attendees are hidden, the list is empty, or totalCount is zero, even
            // if the other checks would pass.
            null
        } else {
            PeopleSection(
                PeopleCard(
                    name = AppResources.attendeesTitle,
                    people = attendees.people.map { PeopleRow.PersonRow(it) },
                    totalCount = attendees.totalCount,
                    type = PersonListType.ATTENDEES
                )
            )
        }
}
