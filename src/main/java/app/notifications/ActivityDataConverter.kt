/*
 * Turns a fetched Activity fragment, which carries one nullable field per activity kind, into the
 * matching ActivityData subtype. Connection, scan, session and custom kinds are wrapped directly
 * with converted base fields. Meeting and exhibitor meeting kinds are handed to dedicated
 * converters that may return null.
 */
package app.notifications

import com.dravono.apps.android.coreapi.fragment.Activity
import javax.inject.Inject

class ActivityDataConverter @Inject constructor(
    private val baseActivityFieldsConverter: BaseFieldsConverter,
    private val meetingActivityDataConverter: MeetingActivityDataConverter,
    private val exhibitorAssignedActivityDataConverter: ExhibitorMeetingAssignedActivityConverter,
    private val exhibitorUnassignedActivityDataConverter: MeetingActivityMapper
) {

    /**
     * Returns null when no kind field is set. For example, an activity with both meetingActivity
     * and exhibitorMeetingAssignedActivity set yields only the meeting conversion.
     */
    fun convert(activity: Activity): ActivityData? {
        val connectionActivity = activity.connectionActivity
        val scannedConnectionActivity = activity.scannedConnectionActivity
        val sessionActivity = activity.sessionActivity
        val customActivity = activity.customActivity
        val meetingActivity = activity.meetingActivity
        val exhibitorMeetingUnassignedActivity = activity.exhibitorMeetingUnassignedActivity
        val exhibitorMeetingAssignedActivity = activity.exhibitorMeetingAssignedActivity
        // The first present activity decides the result, even when its conversion yields null
        return when {
            // Each of these four branches produces a non-null value, because only the base fields
            // go through a converter and the raw fragment is kept as is.
            connectionActivity != null -> ConnectionActivityData(
                baseActivityFieldsConverter.convert(connectionActivity.activityBaseFields),
                connectionActivity
            )
            scannedConnectionActivity != null -> ScanActivityData(
                baseActivityFieldsConverter.convert(scannedConnectionActivity.activityBaseFields),
                scannedConnectionActivity
            )
            sessionActivity != null -> SessionActivityData(
                baseActivityFieldsConverter.convert(sessionActivity.activityBaseFields),
                sessionActivity
            )
            customActivity != null -> CustomActivityData(
                baseActivityFieldsConverter.convert(customActivity.activityBaseFields),
                customActivity
            )
            meetingActivity != null -> meetingActivityDataConverter.convert(meetingActivity)
            // Assigned exhibitor meetings are checked before unassigned ones, which is the reverse
            // of the order the locals are read in above.
            exhibitorMeetingAssignedActivity != null ->
                exhibitorAssignedActivityDataConverter.convert(exhibitorMeetingAssignedActivity)
            exhibitorMeetingUnassignedActivity != null ->
                exhibitorUnassignedActivityDataConverter.convert(exhibitorMeetingUnassignedActivity)
            else -> null
        }
    }
}
