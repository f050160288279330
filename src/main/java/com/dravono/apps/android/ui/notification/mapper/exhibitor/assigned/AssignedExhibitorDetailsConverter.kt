/*
 * Builds the title, description and reminder flag for notifications about exhibitor meetings
 * assigned to the user, choosing string resources by ExhibitorMeetingAssignedKind. Two kinds read
 * the participant from findUserParticipant() on the meeting participant details. The accepted-sent
 * kind instead uses the participant who triggered the action and also formats in the exhibitor
 * name. Whenever the needed participant is missing, convert returns null, and the meeting mapper
 * then drops the notification.
 */
package com.dravono.apps.android.ui.notification.mapper.exhibitor.assigned

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import app.meetings.Participant
import app.notifications.ExhibitorMeetingAssignedKind
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.ui.model.meetings.MeetingActivityParticipantDetails
import meeting.details.MeetingActivityUserDetails
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class AssignedExhibitorDetailsConverter @Inject constructor(
    private val provider: ResourceWrapper
) {
    /**
     * The title is a plain string, and the description formats the participant's display name as
     * its single argument.
     */
    private fun buildDetails(
        participant: Participant,
        @StringRes textRes: Int,
        @StringRes titleRes: Int,
        reminder: Boolean,
    ): MeetingActivityUserDetails {
        return MeetingActivityUserDetails(
            title = provider.getString(titleRes),
            description = provider.getStringFormatted(textRes, participant.displayName),
            reminder = reminder,
        )
    }

    private fun buildOptionalDetails(
        participant: Participant?,
        @StringRes textRes: Int,
        @StringRes titleRes: Int,
        reminder: Boolean,
    ): MeetingActivityUserDetails? {
        // A null participant short-circuits to null instead of building details.
        return participant?.let { buildDetails(it, textRes, titleRes, reminder) }
    }

    /**
     * exhibitorName is only read by the EXHIBITOR_MEETING_ASSIGNED_SENT_ACCEPTED branch; the other
     * kinds ignore it.
     */
    fun convert(
        participantsDetails: MeetingActivityParticipantDetails,
        exhibitorName: String,
        meetingKind: ExhibitorMeetingAssignedKind
    ): MeetingActivityUserDetails? = when (meetingKind) {
        ExhibitorMeetingAssignedKind.EXHIBITOR_MEETING_ASSIGNED_TO_ME -> {
            // The participant here comes from findUserParticipant(), not from
            // participantWhoTriggeredAction.
            buildOptionalDetails(
                participant = participantsDetails.meetingParticipantDetails.findUserParticipant(),
                textRes = R.string.notificatins_activities_exhibitor_meeting_received_assigned,
                titleRes = R.string.activity_meeting_title_new,
                reminder = false,
            )
        }
        ExhibitorMeetingAssignedKind.EXHIBITOR_MEETING_ASSIGNED_SENT_ACCEPTED -> {
            // The result is null when no participant triggered the action. The exhibitor name is
            // passed before the participant's display name, and this order has to match the
            // placeholders in the sent string.
            participantsDetails.participantWhoTriggeredAction?.let { participant ->
                MeetingActivityUserDetails(
                    title = provider.getString(R.string.activity_meeting_title_new),
                    description = provider.getStringFormatted(
                        R.string.notificatins_activities_exhibitor_meeting_sent,
                        exhibitorName,
                        participant.displayName,
                    ),
                    reminder = false,
                )
            }
        }
        // This is the only kind that marks the details as a reminder, using the reminder title and
        // detail strings.
        ExhibitorMeetingAssignedKind.EXHIBITOR_MEETING_ASSIGNED_REMINDER_BEFORE -> {
            buildOptionalDetails(
                participant = participantsDetails.meetingParticipantDetails.findUserParticipant(),
                textRes = R.string.activity_meeting_detail_remainder,
                titleRes = R.string.activity_meeting_title_remainder,
                reminder = true,
            )
        }
    }
}
