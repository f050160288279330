/*
 * App-side assignment kinds, mirroring the API enum minus its unknown value.
 */
package app.notifications

enum class ExhibitorMeetingAssignedKind {
	EXHIBITOR_MEETING_ASSIGNED_SENT_ACCEPTED,
	EXHIBITOR_MEETING_ASSIGNED_TO_ME,
	EXHIBITOR_MEETING_ASSIGNED_REMINDER_BEFORE
}
