/*
 * Maps the API's exhibitor-meeting-assigned kind onto the app enum one to one.
 */
package app.notifications

import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeetingAssignedActivityKind
import javax.inject.Inject

class ExhibitorMeetingAssignedKindConverter @Inject constructor() {
	fun convert(kind: Core_ExhibitorMeetingAssignedActivityKind): ExhibitorMeetingAssignedKind? {
		return when(kind) {
			Core_ExhibitorMeetingAssignedActivityKind.EXHIBITOR_MEETING_ASSIGNED_SENT_ACCEPTED ->
				ExhibitorMeetingAssignedKind.EXHIBITOR_MEETING_ASSIGNED_SENT_ACCEPTED
			Core_ExhibitorMeetingAssignedActivityKind.EXHIBITOR_MEETING_ASSIGNED_TO_ME ->
				ExhibitorMeetingAssignedKind.EXHIBITOR_MEETING_ASSIGNED_TO_ME
			Core_ExhibitorMeetingAssignedActivityKind.EXHIBITOR_MEETING_ASSIGNED_REMINDER_BEFORE ->
				ExhibitorMeetingAssignedKind.EXHIBITOR_MEETING_ASSIGNED_REMINDER_BEFORE
			// UNKNOWN__ stands for values this client does not recognise; null tells the caller to
			// drop the activity. Because the when is exhaustive, a new API constant will not
			// compile until it is mapped here.
			Core_ExhibitorMeetingAssignedActivityKind.UNKNOWN__ -> null
		}
	}
}
