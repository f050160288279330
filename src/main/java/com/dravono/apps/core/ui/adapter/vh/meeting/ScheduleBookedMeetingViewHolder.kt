/*
 * Binds one scheduled-meeting card: header, time, location, join button, participants, status
 * badge, and accept and decline actions. Card taps, the join button and both actions report the
 * meeting's id to BookedMeetingCardCallbacks. The private constructor leaves create as the only
 * way to build a holder.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import adapters.BaseViewHolder
import androidx.core.view.isVisible
import binding.ScheduleBookedMeetingBinding
import app.di.core.AppColoring
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.BadgeColor
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingBadgeStatus
import com.dravono.apps.core.ui.model.meetings.MeetingActionState
import com.dravono.apps.core.ui.model.meetings.ParticipantsDisplayState
import com.dravono.apps.core.ui.utils.setTextOrHide
import com.dravono.apps.core.ui.widget.ValidationState

class ScheduleBookedMeetingViewHolder private constructor(
    val binding: ScheduleBookedMeetingBinding,
    val callbacks: BookedMeetingCardCallbacks,
) :
    BaseViewHolder<ScheduleBookedMeeting>(binding.root) {

    /**
     * Maps the action state to the ValidationState the actions widget takes: First becomes
     * Invalid, Second becomes Valid and Third becomes Pending. The when has no else, so a new
     * state must be mapped here before the code compiles.
     */
    private fun toWidgetSection(actionSection: MeetingActionState): ValidationState {
        return when (actionSection) {
            MeetingActionState.ActionStateFirst -> ValidationState.Invalid
            MeetingActionState.ActionStateSecond -> ValidationState.Valid
            MeetingActionState.ActionStateThird -> ValidationState.Pending
        }
    }

    private fun bindParticipants(
        participantsState: ParticipantsDisplayState,
        coloring: AppColoring
    ) {
        binding.participantsView.bindParticipants(participantsState, coloring)
    }

    /**
     * A null status hides the badge. Otherwise the badge text is set and its background is tinted
     * either from a color resource or, for NoColor, from the app's secondary color.
     */
    private fun bindStatus(meetingStatus: MeetingBadgeStatus?, coloring: AppColoring) {
        val context = binding.root.context
        // Visibility is set before the null check, so a recycled card that showed a badge loses it
        // when the new item has no status.
        binding.statusText.isVisible = meetingStatus != null
        if (meetingStatus != null) {
            binding.statusText.setText(meetingStatus.badgeTextRes)
            val color = when (val c = meetingStatus.color) {
                is BadgeColor.TextRes ->
                    context.getColor(c.colorTextRes)

                BadgeColor.NoColor ->
                    coloring.secondaryColor
            }
            binding.statusText.backgroundTintList = ColorStateList.valueOf(color)
        }
    }

    private fun bindActions(
        status: MeetingActionState,
        meetingId: String,
        coloring: AppColoring
    ) {
        // Both callbacks capture meetingId, so a tap reports the id of the meeting that was bound
        // when the listener was set.
        binding.actionsView.bindSection(
            section = toWidgetSection(status),
            coloring = coloring,
            acceptCallback = {
                callbacks.onAcceptMeeting(meetingId)
            },
            declineCallback = {
                callbacks.onDeclineMeeting(meetingId)
            }
        )
    }

    override fun bind(item: ScheduleBookedMeeting, coloring: AppColoring) {
        super.bind(item, coloring)
        // This listener is replaced on each bind, so a tap reports the id of the item now shown
        // and not one from an earlier bind.
        itemView.setOnClickListener {
            callbacks.onMeetingClicked(item.meetingId)
        }

        MeetingViewBinder.bindJoinButton(
            binding.meetingCallButton,
            item.joinButtonState
        ) {
            callbacks.onMeetingCallClicked(item.meetingId)
        }
        MeetingViewBinder.bindLocation(binding.locationText, item.location)
        binding.headerText.text = item.headerText
        binding.meetingTime.text = item.meetingTime
        binding.participantsHeaderText.setTextOrHide(item.participantsText)
        bindActions(item.myParticipantStatusActionSection, item.meetingId, coloring)
        bindParticipants(item.participants, coloring)
        bindStatus(item.meetingStatus, coloring)
        // Same rule as in the past-meetings list: the row at position 0 gets no separator.
        binding.separatorIncluded.root.isVisible = adapterPosition > 0
    }

    interface BookedMeetingCardCallbacks {
        fun onAcceptMeeting(meetingId: String)
        fun onDeclineMeeting(meetingId: String)
        fun onMeetingCallClicked(meetingId: String)
        fun onMeetingClicked(meetingId: String)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: BookedMeetingCardCallbacks
        ): ScheduleBookedMeetingViewHolder =
            ScheduleBookedMeetingViewHolder(
                ScheduleBookedMeetingBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callbacks
            )
    }
}
