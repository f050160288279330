/*
 * Shows the meeting feedback hint row and turns its taps into callbacks that carry the meeting id
 * from the card's state. bind colors the title, divider and not-held button, then wires the close,
 * nice, bad and not-held buttons. PersonRecyclerAdapter builds it through create for view type 14.
 * Listeners are replaced on each bind, so a recycled holder reports the id of the card it last
 * bound.
 */
package com.dravono.apps.feature.people.recycler

import com.dravono.apps.core.ui.utils.applyColor
import adapters.BaseViewHolder
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.UnderlinedButtonsBinding
import app.binding.people.PersonRowBinding
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.widget.ButtonUnderlined
import com.dravono.apps.feature.people.person.MeetingFeedbackHintSection

internal class UserMeetingFeedbackViewHolder(
    private val binding: PersonRowBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<MeetingFeedbackHintSection>(binding.root) {

    override fun bind(item: MeetingFeedbackHintSection, coloring: AppColoring) {
        super.bind(item, coloring)

        binding.titleText.setTextColor(coloring.secondaryColor)
        binding.divider.setBackgroundColor(coloring.secondaryColor)

        // This is the same view as rateOptions.underlinedButton below, so it is colored even when
        // it ends up hidden.
        val notHeldButton: ButtonUnderlined = binding.innerBinding.underlinedButton
        notHeldButton.applyColor(coloring.secondaryColor)

        val feedbackState = item.state
        val meetingId = feedbackState.meetingId
        val rateOptions: UnderlinedButtonsBinding = binding.innerBinding

        binding.closeButton.setOnClickListener { callbacks.onCloseFeedbackPressed() }

        // The secondary button reports a nice meeting and the primary one a bad meeting.
        rateOptions.secondaryButton.setOnClickListener { callbacks.onNiceButtonPressed(meetingId) }
        rateOptions.primaryButton.setOnClickListener { callbacks.onBadButtonPressed(meetingId) }

        rateOptions.underlinedButton.apply {
            // isVisible false makes the view GONE, so the listener stays attached but cannot be
            // tapped while the action is unavailable.
            isVisible = feedbackState.notHeldActionAvailable
            setOnClickListener { callbacks.onMeetingNotHeldPressed(meetingId) }
        }
    }

    internal interface Callbacks {
        fun onCloseFeedbackPressed()

        fun onBadButtonPressed(meetingId: String)

        fun onNiceButtonPressed(meetingId: String)

        fun onMeetingNotHeldPressed(meetingId: String)
    }

    internal companion object {
        fun create(
            parent: ViewGroup,
            callbacks: Callbacks
        ): UserMeetingFeedbackViewHolder {
            val binding = PersonRowBinding.inflate(parent.getLayoutInflater(), parent, false)
            return UserMeetingFeedbackViewHolder(binding, callbacks)
        }
    }
}
