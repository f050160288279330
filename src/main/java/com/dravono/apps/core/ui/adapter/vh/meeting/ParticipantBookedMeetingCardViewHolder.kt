/*
 * Binds a ParticipantBookedMeeting into an accept/decline card for a RecyclerView list. create
 * inflates the binding and pairs it with a callbacks object. bind fills texts, location, join
 * button and click handlers, then bindParticipantStatus chooses which status area is shown. User
 * actions go to BookedMeetingCardCallbacks with the item's meetingId, and the holder keeps no
 * state of its own.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import adapters.BaseViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import app.di.core.AppColoring
import com.dravono.apps.core.ui.model.meetings.MeetingActionState
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.setTextOrHide
import com.dravono.apps.core.ui.widget.ValidationState
import app.binding.AcceptDeclineBinding

class ParticipantBookedMeetingCardViewHolder private constructor(
    private val binding: AcceptDeclineBinding,
    val callbacks: BookedMeetingCardCallbacks
) : BaseViewHolder<ParticipantBookedMeeting>(binding.root) {

    companion object {
        fun create(parent: ViewGroup, callbacks: BookedMeetingCardCallbacks): ParticipantBookedMeetingCardViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches item views itself.
            val binding = AcceptDeclineBinding.inflate(layoutInflater, parent, false)
            return ParticipantBookedMeetingCardViewHolder(binding, callbacks)
        }
    }

    interface BookedMeetingCardCallbacks {
        fun onAcceptMeeting(meetingId: String)
        fun onDeclineMeeting(meetingId: String)
        fun onMeetingCallClicked(meetingId: String)
        fun onMeetingClicked(meetingId: String)
    }

    override fun bind(item: ParticipantBookedMeeting, coloring: AppColoring) {
        super.bind(item, coloring)
        with(binding) {
            // Listeners are set again on every bind, so a recycled holder reports the item it
            // currently shows rather than an earlier one.
            root.setOnClickListener { callbacks.onMeetingClicked(item.meetingId) }
            MeetingViewBinder.bindJoinButton(editButton, item.joinButtonState) { callbacks.onMeetingCallClicked(item.meetingId) }
            MeetingViewBinder.bindLocation(description, item.location)
            headerTitle.text = item.headerText
            headerTitle1.text = item.meetingDateAndTime
            badge.setTextOrHide(item.participantsText)
            bindParticipantStatus(item.status, item, coloring)
            // Shown for every position after the first, for example hidden at 0 and shown at 1. An
            // unbound holder reports NO_POSITION (-1), which also hides it.
            includedLayout.root.isVisible = bindingAdapterPosition > 0
        }
    }

    private fun bindParticipantStatus(status: MeetingHolderUtils, item: ParticipantBookedMeeting, coloring: AppColoring) {
        with(binding) {
            // Both areas get their visibility before the when, so Idle hides both and a recycled
            // holder never keeps its previous item's area.
            sentButton.isVisible = status is ParticipantMeetingStatus.Show
            acceptDeclineFooter.isVisible = status is MyMeetingStatusSection
            when (status) {
                ParticipantMeetingStatus.Idle -> {

                }

                is ParticipantMeetingStatus.Show -> {
                    // The status text resource is formatted with the user's name; the tint and
                    // start icon come from the same status.
                    val text = getViewHolderContext().getString(status.status.textRes, status.userName)
                    sentButton.text = text
                    TextViewCompat.setCompoundDrawableTintList(
                        sentButton,
                        ContextCompat.getColorStateList(root.context, status.status.colorRes)
                    )
                    // Only the relative start drawable is set; the zeros clear top, end and
                    // bottom.
                    sentButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        status.status.iconRes, 0, 0, 0
                    )
                }
                is MyMeetingStatusSection -> {
                    acceptDeclineFooter.bindSection(
                        section = status.actionSection.mapActionSection(),
                        coloring = coloring,
                        acceptCallback = { callbacks.onAcceptMeeting(item.meetingId) },
                        declineCallback = { callbacks.onDeclineMeeting(item.meetingId) }
                    )
                }
            }
        }
    }

    /**
     * Maps the action state onto the footer's look: First to Invalid, Second to Valid, Third to
     * Pending.
     */
    private fun MeetingActionState.mapActionSection(): ValidationState = when (this) {
        MeetingActionState.ActionStateFirst -> ValidationState.Invalid
        MeetingActionState.ActionStateSecond -> ValidationState.Valid
        MeetingActionState.ActionStateThird -> ValidationState.Pending
    }
}
