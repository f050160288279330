/*
 * One participant name to display, with a flag saying whether this person is the organizer.
 */
package com.dravono.apps.core.ui.model.meetings

data class ParticipantName(
    val name: String,
    val organizer: Boolean,
)
