/*
 * Profile state of a person screen whose card list is kept sorted by order through withCard and
 * withCards, each returning a new copy.
 */
package com.dravono.apps.feature.people.person

import app.meetings.MeetingData
import app.people.di.EditableProfile

data class PersonProfile(
    val cards: List<PersonCard>,
    val displayMeetingFeedbackHint: MeetingFeedbackState,
    val pastMeetingsToShow: List<MeetingData>? = null,
    val userMeetingData: MeetingSchedule = MeetingSchedule.NoSchedule,
    val connectionId: String?,
    val userId: String?,
    val editableProfile: EditableProfile?,
    val hintState: RateHintState,
    val showBlockMenu: Boolean = false,
) {
    /**
     * The stable sort keeps cards with equal order in insertion order.
     */
    fun withCard(card: PersonCard) =
        copy(cards = (cards + card).sortedBy { it.order })

    fun withCards(cards: List<PersonCard>): PersonProfile {
        // Empty input returns this instance unchanged, skipping the copy.
        return if (cards.isEmpty()) this
        else copy(
            cards = (this.cards + cards).sortedBy { it.order }
        )
    }
}
