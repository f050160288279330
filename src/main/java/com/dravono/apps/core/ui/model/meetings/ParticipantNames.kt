package com.dravono.apps.core.ui.model.meetings

/** Contains visible participant names and the state of the remaining names */
data class ParticipantNames(
    val visibleNames: List<ParticipantName>,
    val remainingNamesState: MeetingVisibilityState,
)
