/*
 * Produces the title and description text for a meeting notification, picked by activity kind.
 * Most kinds name one participant: the organizer for received responses, the triggering
 * participant for sent responses and cancellations by others, and the user's own participant for
 * their own cancellation and for reminders. The two event-organizer kinds use fixed text with no
 * name.
 */
package com.dravono.apps.android.ui.notification.mapper

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import app.meetings.Participant
import app.notifications.MeetingActivityKind
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.ui.model.meetings.MeetingActivityParticipantDetails
import javax.inject.Inject
import meeting.details.MeetingActivityUserDetails

@StabilityInferred(parameters = 0)
class MeetingNotificationTextMapper @Inject constructor(private val provider: ResourceWrapper) {

    /**
     * The title resource is resolved as plain text. The description resource is formatted with the
     * participant's displayName.
     */
    private fun buildDetails(
        participant: Participant,
        @StringRes textRes: Int,
        @StringRes titleRes: Int,
        reminder: Boolean
    ): MeetingActivityUserDetails {
        return MeetingActivityUserDetails(
            title = provider.getString(titleRes),
            description = provider.getStringFormatted(textRes, participant.displayName),
            reminder = reminder
        )
    }

    /**
     * A missing participant yields null instead of text. reminder defaults to false, and only the
     * reminder kind passes true.
     */
    private fun buildDetailsIfPresent(
        participant: Participant?,
        @StringRes textRes: Int,
        @StringRes titleRes: Int,
        reminder: Boolean = false
    ): MeetingActivityUserDetails? {
        return if (participant != null) buildDetails(
            participant = participant,
            textRes = textRes,
            titleRes = titleRes,
            reminder = reminder
        )
        else null
    }


    /**
     * Returns null only for kinds that name a participant when that participant is null. The
     * event-organizer branches always return text.
     */
    fun textFor(
        participantsDetails: MeetingActivityParticipantDetails,
        meetingKind: MeetingActivityKind,
    ): MeetingActivityUserDetails? {

        // The when expression has no else branch, so any new MeetingActivityKind value needs its
        // own branch here.
        return when (meetingKind) {
            MeetingActivityKind.MEETING_RECEIVED_ACCEPTED -> {
                buildDetailsIfPresent(
                    participantsDetails.meetingParticipantDetails.organizer,
                    R.string.activity_meeting_detail_received_accepted,
                    R.string.activity_meeting_title_new,
                )
            }

            MeetingActivityKind.MEETING_RECEIVED_DECLINED -> {
                buildDetailsIfPresent(
                    participantsDetails.meetingParticipantDetails.organizer,
                    R.string.activity_meeting_detail_received_cancelled,
                    R.string.activity_meeting_declined
                )
            }

            MeetingActivityKind.MEETING_SENT_ACCEPTED -> {
                buildDetailsIfPresent(
                    participantsDetails.participantWhoTriggeredAction,
                    R.string.activity_meeting_detail_sent_accepted,
                    R.string.activity_meeting_title_new
                )
            }

            MeetingActivityKind.MEETING_SENT_DECLINED -> {
                buildDetailsIfPresent(
                    participantsDetails.participantWhoTriggeredAction,
                    R.string.activity_meeting_detail_sent_rejected,
                    R.string.activity_meeting_declined
                )
            }

            MeetingActivityKind.MEETING_CANCELED_BY_OTHER -> {
                buildDetailsIfPresent(
                    participantsDetails.participantWhoTriggeredAction,
                    R.string.activity_meeting_detail_sent_cancelled,
                    R.string.activity_meeting_title_cancelled
                )
            }

            // This branch names the user's own participant and reuses the received-cancelled
            // detail text with the cancelled title.
            MeetingActivityKind.MEETING_CANCELED_BY_ME -> {
                buildDetailsIfPresent(
                    participantsDetails.meetingParticipantDetails.findUserParticipant(),
                    R.string.activity_meeting_detail_received_cancelled,
                    R.string.activity_meeting_title_cancelled
                )
            }

            MeetingActivityKind.MEETING_REMINDER_BEFORE -> {
                buildDetailsIfPresent(
                    participantsDetails.meetingParticipantDetails.findUserParticipant(),
                    R.string.activity_meeting_detail_remainder,
                    R.string.activity_meeting_title_remainder,
                    true
                )
            }

            // The argument order is title, description, reminder, and the description here takes
            // no name argument.
            MeetingActivityKind.MEETING_CONFIRMED_BY_EVENT_ORGANIZER -> {
                MeetingActivityUserDetails(
                    provider.getString(R.string.activity_meeting_confirmed),
                    provider.getString(R.string.activity_meeting_detail_confirmed_by_event_organiser),
                    false
                )
            }

            MeetingActivityKind.MEETING_CANCELED_BY_EVENT_ORGANIZER -> {
                MeetingActivityUserDetails(
                    provider.getString(R.string.activity_meeting_canceled),
                    provider.getString(R.string.activity_meeting_detail_cancelled_by_event_organiser),
                    false
                )
            }
        }
    }
}
