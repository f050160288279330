/*
 * Maps the API's unassigned exhibitor-meeting activity kind onto the app's own enum, one case per
 * value with matching names.
 */
package app.notifications

import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeetingUnassignedActivityKind
import javax.inject.Inject

class ExhibitorMeetingUnassignedKindConverter @Inject constructor() {
    /**
     * Returns null for the API's unknown value, and MeetingActivityMapper treats that null as a
     * reason to drop the activity. Because this when is an exhaustive expression, any new API
     * value breaks compilation until it is mapped here.
     */
    fun convert(kind: Core_ExhibitorMeetingUnassignedActivityKind): ExhibitorMeetingUnassignedKind? {
        return when (kind) {
            Core_ExhibitorMeetingUnassignedActivityKind.EXHIBITOR_MEETING_UNASSIGNED_REQUEST_RECEIVED -> ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_REQUEST_RECEIVED
            Core_ExhibitorMeetingUnassignedActivityKind.EXHIBITOR_MEETING_UNASSIGNED_SENT_ACCEPTED -> ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_SENT_ACCEPTED
            Core_ExhibitorMeetingUnassignedActivityKind.EXHIBITOR_MEETING_UNASSIGNED_SENT_DECLINED -> ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_SENT_DECLINED
            Core_ExhibitorMeetingUnassignedActivityKind.EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_EXHIBITOR -> ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_EXHIBITOR
            Core_ExhibitorMeetingUnassignedActivityKind.EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_ME -> ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_ME
            Core_ExhibitorMeetingUnassignedActivityKind.EXHIBITOR_MEETING_UNASSIGNED_REMINDER_BEFORE -> ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_REMINDER_BEFORE
            Core_ExhibitorMeetingUnassignedActivityKind.EXHIBITOR_MEETING_UNASSIGNED_CONFIRMED_BY_EVENT_ORGANIZER -> ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_CONFIRMED_BY_EVENT_ORGANIZER
            // UNKNOWN__ has no app counterpart, so it is the only case that maps to null.
            Core_ExhibitorMeetingUnassignedActivityKind.UNKNOWN__ -> null
        }
    }
}
