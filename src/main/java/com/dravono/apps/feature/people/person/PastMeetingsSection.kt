package com.dravono.apps.feature.people.person

import com.dravono.apps.core.ui.adapter.vh.meeting.PastMeeting

data class PastMeetingsSection(
    val meetings: List<PastMeeting>
) : PersonCard() {

    /**
     * Fixed value, above ProgramCardWrapper's 7 and below LoaderCard's Int.MAX_VALUE.
     */
    override val order: Int = 10
}
