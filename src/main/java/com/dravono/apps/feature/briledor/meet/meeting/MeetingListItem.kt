package com.dravono.apps.feature.briledor.meet.meeting

import java.time.ZonedDateTime

sealed class MeetingListItem {
    /**
     * Null unless a subtype overrides it; EmptyMeetingSlot returns its start in the timezone setting.
     */
    open val dateTime: ZonedDateTime? = null
}
