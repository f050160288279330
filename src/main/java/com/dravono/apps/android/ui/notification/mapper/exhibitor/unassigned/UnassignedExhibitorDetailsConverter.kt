/*
 * Builds the title, description and reminder flag for notifications about exhibitor meetings that
 * are not assigned to the user, selecting string resources by ExhibitorMeetingUnassignedKind.
 * Unlike the assigned case, convert never returns null. Most kinds format the exhibitor name into
 * the description under a fixed title. The request-received kind resolves the requesting person
 * against the meeting's event and puts the exhibitor name into both title and description. The
 * organizer-confirmed kind formats nothing.
 */
package com.dravono.apps.android.ui.notification.mapper.exhibitor.unassigned

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import app.notifications.ExhibitorMeetingUnassignedActivityData
import app.notifications.ExhibitorMeetingUnassignedKind
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.common.ResourceWrapper
import person.mapping.EventPersonMapper
import meeting.details.MeetingActivityUserDetails
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class UnassignedExhibitorDetailsConverter @Inject constructor(
    private val provider: ResourceWrapper,
    private val eventPersonConverter: EventPersonMapper
) {
    /**
     * reminder defaults to false, so only the REMINDER_BEFORE branch overrides it.
     */
    private fun buildDetails(
        @StringRes textRes: Int,
        @StringRes titleRes: Int,
        exhibitorName: String,
        reminder: Boolean = false,
    ): MeetingActivityUserDetails {
        return MeetingActivityUserDetails(
            description = provider.getStringFormatted(textRes, exhibitorName),
            title = provider.getString(titleRes),
            reminder = reminder,
        )
    }

    fun convert(activity: ExhibitorMeetingUnassignedActivityData): MeetingActivityUserDetails {
        // The exhibitor name is read once and shared by every branch that formats it.
        val exhibitorName = activity.exhibitorData.name

        return when (activity.kind) {
            // This kind and CANCELED_BY_ME share the cancelled title and differ only in the detail
            // text, sent versus received.
            ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_EXHIBITOR -> {
                buildDetails(
                    textRes = R.string.activity_meeting_detail_sent_cancelled,
                    titleRes = R.string.activity_meeting_title_cancelled,
                    exhibitorName = exhibitorName,
                )
            }
            ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_ME -> {
                buildDetails(
                    textRes = R.string.activity_meeting_detail_received_cancelled,
                    titleRes = R.string.activity_meeting_title_cancelled,
                    exhibitorName = exhibitorName,
                )
            }
            ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_REQUEST_RECEIVED -> {
                // The requester is mapped as an event person scoped to the meeting's event id.
                val requester = eventPersonConverter.mapForEvent(activity.requesterEventPersonInfo, activity.meetingData.eventId)
                // The requester's full name comes before the exhibitor name, and this order must
                // match the placeholders in the received string. The title is formatted with the
                // exhibitor name, not loaded as a plain string.
                MeetingActivityUserDetails(
                    description = provider.getStringFormatted(
                        R.string.notificatins_activities_exhibitor_meeting_received,
                        requester.data.fullName,
                        exhibitorName,
                    ),
                    title = provider.getStringFormatted(R.string.activity_meeting_title_exhibitor_new, exhibitorName),
                    reminder = false,
                )
            }
            ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_SENT_ACCEPTED -> {
                buildDetails(
                    textRes = R.string.activity_meeting_detail_sent_accepted,
                    titleRes = R.string.activity_meeting_title_new,
                    exhibitorName = exhibitorName,
                )
            }
            // A declined request uses a detail string specific to unassigned exhibitor meetings
            // together with the declined title.
            ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_SENT_DECLINED -> {
                buildDetails(
                    textRes = R.string.activity_meeting_detail_exhibitor_meeting_unassigned_declined,
                    titleRes = R.string.activity_meeting_declined,
                    exhibitorName = exhibitorName,
                )
            }
            // This is the only branch that passes reminder = true.
            ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_REMINDER_BEFORE -> {
                buildDetails(
                    textRes = R.string.activity_meeting_detail_remainder,
                    titleRes = R.string.activity_meeting_title_remainder,
                    exhibitorName = exhibitorName,
                    reminder = true,
                )
            }
            ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_CONFIRMED_BY_EVENT_ORGANIZER -> {
                // Neither string takes arguments, so the exhibitor name is unused for this kind.
                MeetingActivityUserDetails(
                    description = provider.getString(R.string.activity_meeting_detail_confirmed_by_event_organiser),
                    title = provider.getString(R.string.activity_meeting_confirmed),
                    reminder = false,
                )
            }
        }
    }
}
