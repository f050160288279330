/*
 * Row holder for meeting activities. It extends BaseViewHolder directly rather than
 * ActivityViewHolder, so it builds its own ActivityViews from the meeting layout's header and
 * separator and its own ActivityBinder. bind adjusts the inherited dateFormatter by the item's
 * timezone adjustment and lets the binder fill the shared header. It then fills the meeting fields
 * from item.uiState: join button, participants, location, date and time, and participants header.
 * The extended Callbacks adds the call action behind the join button.
 */
package com.dravono.apps.android.ui.notification.activity.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import adapters.BaseViewHolder
import app.di.core.AppColoring
import app.notification.model.MeetingActivity
import app.ui.binding.MeetingNotifBinding
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingViewBinder
import com.dravono.apps.core.ui.model.meetings.ParticipantsDisplayState
import com.dravono.apps.core.ui.utils.setTextOrHide

class MeetingActivityViewHolder private constructor(
    private val binding: MeetingNotifBinding,
    private val callbacks: Callbacks,
    shouldDisplaySeparator: (position: Int) -> Boolean
) : BaseViewHolder<MeetingActivity>(binding.root) {

    interface Callbacks : ActivityViewHolder.Callbacks {
        fun onMeetingCallClicked(activity: MeetingActivity)
    }

    /**
     * Built once at construction from the same binding, so the binder below and bind write into
     * one set of views.
     */
    private val views = ActivityViews(
        root = binding.root,
        titleText = binding.activityHeader.titleText,
        agoText = binding.activityHeader.agoText,
        detailsText = binding.activityHeader.details,
        separator = binding.separator.root
    )

    /**
     * The binder takes the same callbacks, so row taps and seen events reach the meeting callbacks
     * object.
     */
    private val binder = ActivityBinder<MeetingActivity>(
        callbacks, shouldDisplaySeparator, views, binding.root.context
    )

    /**
     * The constructor is private, so rows are created only through this factory.
     */
    companion object Factory {
        fun create(
            parent: ViewGroup,
            callbacks: Callbacks,
            shouldDisplaySeparator: (position: Int) -> Boolean
        ): MeetingActivityViewHolder {
            val binding = MeetingNotifBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MeetingActivityViewHolder(
                binding,
                callbacks,
                shouldDisplaySeparator
            )
        }
    }

    override fun bind(item: MeetingActivity, coloring: AppColoring) {
        super.bind(item, coloring)

        // Update dateFormatter on item scope for timezone adjustment
        dateFormatter = dateFormatter.withTimezoneAdjustment(item.timezoneAdjustment)
        // This holder passes layoutPosition to the separator predicate, not the
        // bindingAdapterPosition used by ActivityViewHolder.
        binder.bind(item, layoutPosition, coloring, dateFormatter)

        // The meeting-specific texts take their color from the coloring passed in on each bind.
        // The header texts are styled by the binder instead.
        listOf(binding.timeText, binding.placeText, binding.exhibitorText, binding.participantsHeaderText).forEach {
            it.setTextColor(coloring.textColor)
        }
        binding.exhibitorText.setTextOrHide(item.exhibitorName)

        // The click lambda captures this item, so the callback always receives the meeting
        // currently bound to the row.
        MeetingViewBinder.bindJoinButton(
            binding.meetingCallButton,
            item.uiState.joinButtonState,
            { callbacks.onMeetingCallClicked(item) }
        )

        bindParticipants(item.uiState.participants, coloring)

        MeetingViewBinder.bindLocation(
            binding.placeText,
            item.uiState.baseState.location
        )
        // Time and participants header are plain text taken directly from the base UI state.
        binding.timeText.text = item.uiState.baseState.meetingDateAndTime
        binding.participantsHeaderText.text = item.uiState.baseState.participantsText
    }

    /**
     * The participants view receives the same coloring as the rest of the row.
     */
    private fun bindParticipants(
        participantsState: ParticipantsDisplayState,
        coloring: AppColoring
    ) {
        binding.meetingParticipantsView.bindParticipants(participantsState, coloring)
    }
}
