/*
 * Builds two list adapter delegates for meeting items, each inflating its own view binding and
 * filling it from the bound item. Both tint the not-held button with the current primary color and
 * send button taps to the shared MeetingHeaderCallbacks. The not-rated header only toggles the
 * not-held button. The feedback header chooses which views are visible and which texts are shown
 * from the item's feedback state.
 */
package com.dravono.apps.feature.meetings.adapter

import com.dravono.apps.core.ui.utils.applyColor
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dravono.apps.core.ui.adapter.vh.meeting.FeedbackBinder
import com.dravono.apps.core.ui.base.recycler.ColoringProvider
import com.dravono.apps.core.ui.utils.setStartTopEndBottomRes
import com.dravono.apps.feature.meetings.FeedbackHeaderItem
import com.dravono.apps.feature.meetings.FeedbackState.FeedbackGiven
import com.dravono.apps.feature.meetings.FeedbackState.FeedbackNotHeld
import com.dravono.apps.feature.meetings.FeedbackState.FeedbackPending
import com.dravono.apps.feature.meetings.HeaderForNotRatedMeeting
import com.dravono.apps.feature.meetings.MeetingItem
import resources.DrawableIds
import resources.MeetingStrings
import com.dravono.apps.feature.meetings.databinding.MeetingFeedbackHeaderBinding
import com.dravono.apps.feature.meetings.databinding.MeetingNotRatedHeaderBinding

/**
 * Stateless factories: each call returns a new delegate that captures the given callbacks and
 * coloring provider.
 */
object MeetingDelegates {

    // Header with the rating options of a meeting; the "not held" option depends on the item.
    fun createMeetingDelegate(
        callbacks: MeetingHeaderCallbacks,
        appColoringProvider: ColoringProvider,
    ): AdapterDelegate<List<MeetingItem>> =
        adapterDelegateViewBinding<HeaderForNotRatedMeeting, MeetingItem, MeetingNotRatedHeaderBinding>(
            { layoutInflater, root -> MeetingNotRatedHeaderBinding.inflate(layoutInflater, root, false) },
        ) {
            // Runs on every bind of a recycled view, so visibility and listeners are set again
            // each time. The color is read from currentColoring at bind time, so a coloring change
            // shows up on the next bind.
            bind {
                with(binding.meetingRateOptionsIncluded) {
                    notHeldButton.applyColor(appColoringProvider.currentColoring.primaryColor)
                    notHeldButton.isVisible = item.notHeldActionAvailable
                    // The secondary button reports the nice rating and the primary button reports
                    // the bad one.
                    secondaryButton.setOnClickListener { callbacks.onNiceButtonClicked() }
                    primaryButton.setOnClickListener { callbacks.onBadButtonClicked() }
                    notHeldButton.setOnClickListener { callbacks.onNotHeldButtonClicked() }
                }
            }
        }

    // Header whose content follows the feedback state: given feedback, pending feedback or rating options.
    fun createFeedbackDelegate(
        callbacks: MeetingHeaderCallbacks,
        appColoringProvider: ColoringProvider,
    ): AdapterDelegate<List<MeetingItem>> =
        adapterDelegateViewBinding<FeedbackHeaderItem, MeetingItem, MeetingFeedbackHeaderBinding>(
            { layoutInflater, root -> MeetingFeedbackHeaderBinding.inflate(layoutInflater, root, false) },
        ) {
            bind {
                // Kept in a local val so the later is-checks can smart cast it and call
                // state-specific methods such as isEditable and rating.
                val feedbackState = item.feedbackState
                with(binding.meetingRateIncluded) {
                    meetingRateOptionsIncluded.notHeldButton.applyColor(appColoringProvider.currentColoring.primaryColor)
                    // Example: FeedbackGiven with isEditable true shows feedbackText and the edit
                    // button and hides the rating options. FeedbackNotHeld shows only the options,
                    // with the not-held button visible only if isNotHeldAvailable returns true.
                    feedbackText.isVisible = feedbackState is FeedbackGiven || feedbackState is FeedbackPending
                    meetingRateOptionsIncluded.root.isVisible = feedbackState is FeedbackNotHeld
                    editFeedbackButton.isVisible = feedbackState is FeedbackGiven && feedbackState.isEditable()
                    meetingRateOptionsIncluded.notHeldButton.isVisible =
                        feedbackState is FeedbackNotHeld && feedbackState.isNotHeldAvailable()
                    // Each branch sets the texts only for its own state. The views it does not use
                    // were already hidden by the visibility lines above.
                    if (feedbackState is FeedbackGiven) {
                        FeedbackBinder.bindFeedback(feedbackText, feedbackState.rating())
                        descriptionText.setText(MeetingStrings.ratedDescription)
                    } else if (feedbackState == FeedbackPending) {
                        feedbackText.text = context.getString(MeetingStrings.feedbackPendingText)
                        // The pending state gets its icon from this compound drawable, while the
                        // given state leaves feedbackText to FeedbackBinder.
                        feedbackText.setStartTopEndBottomRes(DrawableIds.pendingFeedbackIcon)
                        descriptionText.setText(MeetingStrings.ratedDescription)
                    } else if (feedbackState is FeedbackNotHeld) {
                        descriptionText.setText(MeetingStrings.notHeldDescription)
                    }
                    // Listeners are attached even to hidden buttons. A button made invisible by
                    // isVisible cannot be tapped, so its callback only fires while it is shown.
                    meetingRateOptionsIncluded.secondaryButton.setOnClickListener { callbacks.onNiceButtonClicked() }
                    meetingRateOptionsIncluded.primaryButton.setOnClickListener { callbacks.onBadButtonClicked() }
                    meetingRateOptionsIncluded.notHeldButton.setOnClickListener { callbacks.onNotHeldButtonClicked() }
                    editFeedbackButton.setOnClickListener { callbacks.onEditFeedbackButtonClicked() }
                }
            }
        }
}
