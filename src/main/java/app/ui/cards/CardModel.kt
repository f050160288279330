package app.ui.cards

import android.view.View

/**
 * One card of the legacy onboarding list (MeetingListAdapter): the card is its own view.
 */
interface CardModel {
    val cardView: View

    /** Brings the card back to the state it shows when it is (re)bound. */
    fun resetCard()
}
