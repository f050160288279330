/*
 * A person card that carries the visible meeting feedback state.
 */
package com.dravono.apps.feature.people.person

data class MeetingFeedbackHintSection(val state: MeetingFeedbackState.Visible) : PersonCard() {
    override val order: Int = -2
}
