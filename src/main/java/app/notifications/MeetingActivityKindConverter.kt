/*
 * Maps server meeting activity kinds one to one onto the app's MeetingActivityKind, and returns
 * null for the UNKNOWN__ value.
 */
package app.notifications

import com.dravono.apps.android.coreapi.type.Core_MeetingActivityKind
import javax.inject.Inject

class MeetingActivityKindConverter @Inject constructor() {
    /**
     * The when has no else branch, so it must list every Core_MeetingActivityKind constant. A
     * constant added to that enum stops compilation here until it gets its own branch.
     */
    fun convert(kind: Core_MeetingActivityKind): MeetingActivityKind? {
        return when (kind) {
            Core_MeetingActivityKind.MEETING_RECEIVED_ACCEPTED -> MeetingActivityKind.MEETING_RECEIVED_ACCEPTED
            Core_MeetingActivityKind.MEETING_CANCELED_BY_OTHER -> MeetingActivityKind.MEETING_CANCELED_BY_OTHER
            Core_MeetingActivityKind.MEETING_RECEIVED_DECLINED -> MeetingActivityKind.MEETING_RECEIVED_DECLINED
            Core_MeetingActivityKind.MEETING_SENT_ACCEPTED -> MeetingActivityKind.MEETING_SENT_ACCEPTED
            Core_MeetingActivityKind.MEETING_CANCELED_BY_ME -> MeetingActivityKind.MEETING_CANCELED_BY_ME
            Core_MeetingActivityKind.MEETING_SENT_DECLINED -> MeetingActivityKind.MEETING_SENT_DECLINED
            Core_MeetingActivityKind.MEETING_REMINDER_BEFORE -> MeetingActivityKind.MEETING_REMINDER_BEFORE
            Core_MeetingActivityKind.MEETING_CONFIRMED_BY_EVENT_ORGANIZER -> MeetingActivityKind.MEETING_CONFIRMED_BY_EVENT_ORGANIZER
            Core_MeetingActivityKind.MEETING_CANCELED_BY_EVENT_ORGANIZER -> MeetingActivityKind.MEETING_CANCELED_BY_EVENT_ORGANIZER
            // This null makes MeetingActivityDataConverter return null for the whole activity.
            Core_MeetingActivityKind.UNKNOWN__ -> null
        }
    }
}
