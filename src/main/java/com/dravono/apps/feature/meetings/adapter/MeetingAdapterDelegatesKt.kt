/*
 * Builds the adapter delegates that draw each kind of MeetingItem in a list: a meeting header, an
 * empty header, a separator, and user and exhibitor participant rows. The header delegate's bind
 * step hands one MeetingHeaderBinding to a chain of private helpers, and each helper owns one
 * region: location, manage row, action buttons, cancellation and time progress, and acceptance
 * status. Views are reused, so the helpers set their views' visibility on every bind, for the
 * hidden case as well as the shown one. The recycle hook stops the countdown and resets the
 * progress bar, so a reused view does not keep ticking for the previous meeting. Colors come from
 * a coloring provider that is read each time a view is bound or updated.
 */
package com.dravono.apps.feature.meetings.adapter

import com.dravono.apps.core.ui.utils.prependIcon
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat

import app.di.core.AppColoring
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dravono.apps.core.ui.base.recycler.ColoringProvider
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.model.meetings.MeetingParticipantStatus
import com.dravono.apps.core.ui.utils.appendIcon
import com.dravono.apps.core.ui.utils.setTintFromColorRes
import com.dravono.apps.core.ui.widget.TimeProgressBar
import com.dravono.apps.core.ui.widget.TimeProgressView
import com.dravono.apps.feature.meetings.UserParticipant
import com.dravono.apps.feature.meetings.VideoCallInfo
import com.dravono.apps.feature.meetings.EmptyHeader
import com.dravono.apps.feature.meetings.CancelAndTimeStatus
import com.dravono.apps.feature.meetings.Location
import com.dravono.apps.feature.meetings.MeetingItem
import com.dravono.apps.feature.meetings.AcceptanceState
import com.dravono.apps.feature.meetings.MeetingTimeState
import com.dravono.apps.feature.meetings.SeparatorItem
import com.dravono.apps.feature.meetings.Header
import com.dravono.apps.feature.meetings.ExhibitorParticipant
import com.dravono.apps.feature.meetings.databinding.MeetingHeaderBinding
import com.dravono.apps.feature.meetings.databinding.ExhibitorParticipantBinding
import viewbinding.MeetingEmptyHeaderBinding
import viewbinding.FooterBinding
import viewbinding.UserParticipantBinding
import resources.DrawableIds
import resources.MeetingStrings

import java.time.Duration
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

private fun bindActions(
    actions: Actions,
    binding: MeetingHeaderBinding,
    videoCall: VideoCallInfo
) {
    // The not-started notice is shown only for Upcoming, a meeting that has not started yet. The
    // buttons are bound independently of it.
    binding.virtualMeetingNotStartedText.isVisible =
        videoCall is VideoCallInfo.Upcoming
    // Either action may be null, and the matching button is then hidden by its helper.
    bindButton(binding.primaryButton, actions.primaryAction)
    bindIconButton(binding.secondaryButton, actions.secondaryAction)
}

/**
 * Hides the button and returns early when there is no action; otherwise it applies the action's
 * background tint, text color and compound drawable tint before setting the text and the click
 * callback.
 */
private fun bindButton(
    button: Button,
    action: PrimaryAction?
) {
    button.isVisible = action != null
    if (action == null) {
        return
    }
    button.backgroundTintList = action.backgroundTintColor
    button.setTextColor(action.textColor)
    TextViewCompat.setCompoundDrawableTintList(button, action.textColor)
    // Only the state list's default color is passed to prependIcon, so the icon gets a single
    // color while the text and compound drawables use the full state list.
    button.text = action.text.prependIcon(button.context, action.drawableRes, action.textColor.defaultColor)
    button.setOnClickListener {
        action.callback()
    }
}

/**
 * Only visibility and the click are bound here, so the icon's look comes from the layout.
 */
private fun bindIconButton(
    button: ImageView,
    action: SecondaryAction?
) {
    button.isVisible = action != null
    if (action == null) {
        return
    }
    button.setOnClickListener {
        action.callback()
    }
}

private fun bindLocations(
    binding: MeetingHeaderBinding,
    locationsState: Location,
    callbacks: MeetingHeaderCallbacks
) {

    with(binding) {

        // For a given state only one of the two place texts is visible, and the map icon also
        // needs withRedirection to be set.
        physicalPlaceText.isVisible = locationsState is Location.PhysicalLocation
        seeOnMapIcon.isVisible = locationsState is Location.PhysicalLocation && locationsState.withRedirection
        virtualPlaceText.isVisible = locationsState is Location.VirtualLocation
        when (locationsState) {
            is Location.PhysicalLocation -> {
                physicalPlaceText.text = locationsState.text
                // A null listener is installed when redirection is off, so a view reused from a
                // redirecting item stops reacting to taps; the text and the icon share one
                // listener, so tapping either one opens the location.
                val clickListener = if (locationsState.withRedirection) {
                    View.OnClickListener {
                        callbacks.onMeetingLocationClicked()
                    }
                } else {
                    null
                }
                listOf(
                    physicalPlaceText,
                    seeOnMapIcon,
                ).forEach { view ->
                    view.setOnClickListener(clickListener)
                }
            }
            is Location.VirtualLocation -> {
                virtualPlaceText.text = locationsState.text
            }
        }
    }
}

private fun bindManageSection(
    binding: MeetingHeaderBinding,
    showManageSection: Boolean,
    callbacks: MeetingHeaderCallbacks
) {
    with(binding) {
        manageMeetingRowContainer.isVisible = showManageSection
        // The listener is only attached when the row is shown; when the row is hidden, the
        // button's listener is left as it was.
        if(showManageSection) {
            underlinedButton.setOnClickListener {
                callbacks.onManageMeetingClicked()
            }
        }
    }
}

private fun bindCancelAndTime(
    binding: MeetingHeaderBinding,
    cancelAndTimeStatus: CancelAndTimeStatus,
    appColoringProvider: ColoringProvider
) {
    with(binding) {
        meetingCancelledText.isVisible = cancelAndTimeStatus is CancelAndTimeStatus.Cancelled
        // timeState is null for Cancelled or for any other status that is not Time, and that case
        // falls into the branch that hides the counter.
        val timeState = (cancelAndTimeStatus as? CancelAndTimeStatus.Time)?.timeStatus
        virtualMeetingFinishedText.isVisible = timeState is MeetingTimeState.Finished
        timeProgressView.isVisible = timeState is MeetingTimeState.InProgress

        when (timeState) {
            is MeetingTimeState.Prior -> {
                // When countdown is null, the ?: branch cancels any countdown left running on the
                // counter from a previous bind.
                counterContainer.isVisible =  timeState.countdown != null
                timeState.countdown?.let {
                    counterView.setCountDown(it.value)
                } ?: counterView.cancelCountDown()
            }

            is MeetingTimeState.InProgress -> {
                counterContainer.isVisible = false
                counterView.cancelCountDown()
                // The range is set before getSecondsLeft is read from the same bar in the call
                // just below, so that read follows this item's start and end dates.
                with(timeProgressView.getProgressBar()) {
                    setRange(timeState.startDate, timeState.endDate)
                }
                //initial setting
                setTimeProgress(
                    appColoringProvider.currentColoring,
                    timeState.startDate,
                    timeProgressView.getProgressBar().getSecondsLeft(),
                    timeProgressView
                )
                // The listener captures this item's timeState and the provider, so each update
                // redraws with this meeting's start date and whatever coloring is current at that
                // moment.
                timeProgressView.getProgressBar().setOnStateChangedListener(
                    object : TimeProgressBar.OnEndReachedListener {
                        //periodic updates
                        override fun onUpdated(progress: Long) {
                            with(binding.timeProgressView) {
                                setTimeProgress(
                                    appColoringProvider.currentColoring,
                                    timeState.startDate,
                                    getProgressBar().getSecondsLeft(),
                                    binding.timeProgressView,
                                )
                            }
                        }
                    })
            }
            // Finished and the null case both hide the counter and stop the countdown; the else
            // branch leaves the other states untouched.
            MeetingTimeState.Finished,
            null -> {
                counterContainer.isVisible = false
                counterView.cancelCountDown()
            }
            else -> {}
        }
    }
}

/**
 * Idle shows the accept and decline buttons, Loading shows the spinner inside the acceptance
 * container, Unselected shows the inline container with its own progress, and SelectedState shows
 * the inline container plus the change container with the status text.
 */
private fun bindMeetingStatus(
    binding: MeetingHeaderBinding,
    meetingStatus: AcceptanceState,
    callbacks: MeetingHeaderCallbacks
) {
    val isIdle = meetingStatus is AcceptanceState.Idle
    val isSelected = meetingStatus is AcceptanceState.SelectedState
    binding.meetingStatusAcceptanceContainerIncluded.apply {
        root.isVisible = isIdle || meetingStatus is AcceptanceState.Loading

        // Listeners are attached for every state, but the buttons are only visible when the status
        // is Idle.
        acceptButton.setOnClickListener { callbacks.onAcceptMeetingClicked() }
        declineButton.setOnClickListener { callbacks.onDeclineMeetingClicked() }

        statusButtonsContainer.isVisible = isIdle
        includedProgress.root.isVisible = meetingStatus is AcceptanceState.Loading
    }

    binding.apply {
        meetingStatusInlineChangeContainer.isVisible =
            meetingStatus is AcceptanceState.SelectedState || meetingStatus is AcceptanceState.Unselected
        meetingStatusChangeContainer.isVisible = meetingStatus is AcceptanceState.SelectedState
        includedProgress.root.isVisible = meetingStatus is AcceptanceState.Unselected

        // Outside SelectedState, the anchor, the status text and the change listener keep their
        // old values, but meetingStatusChangeContainer is hidden anyway.
        if (isSelected) {
            //show anchor if can be changed
            (meetingStatus as AcceptanceState.SelectedState).also {
                meetingStatusAnchorImage.isVisible = it.changeAvailable
                timeText.setText(statusTextFor(it.accepted))
                // For example, accepted = false gives the meetingDeclined text plus the DECLINED
                // color and icon, applied as the text color, the drawable tint and the start
                // drawable.
                with(statusFor(meetingStatus.accepted)) {
                    val statusColor = ContextCompat.getColorStateList(root.context, colorRes)
                    timeText.setTextColor(statusColor)
                    TextViewCompat.setCompoundDrawableTintList(timeText, statusColor)
                    timeText.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
                }
                // A null listener when changes are not allowed makes sure a reused view does not
                // keep the change callback from an earlier item.
                meetingStatusChangeContainer.setOnClickListener(
                    if (it.changeAvailable) {
                        View.OnClickListener {
                            callbacks.onChangeMeetingClicked()
                        }
                    } else {
                        null
                    }
                )
            }
        }
    }
}

internal fun createActionsDelegate(
    callbacks: MeetingHeaderCallbacks,
    appColoringProvider: ColoringProvider
): AdapterDelegate<List<MeetingItem>> =
    adapterDelegateViewBinding<Header, MeetingItem, MeetingHeaderBinding>(
        viewBinding = { layoutInflater, root ->
            MeetingHeaderBinding.inflate(layoutInflater, root, false)
        },
        layoutInflater = {
            LayoutInflater.from(it.context)
        }
    ) {
        // The factory is made once per created view holder and reused on every bind of that
        // holder.
        val actionGenerator = MeetingActionsFactory()

        bind {
            binding.userDataText.text = item.meetingDateAndTime
            bindLocations(binding, item.location, callbacks)
            bindManageSection(binding, item.showManageMeetingSection, callbacks)

            // The actions are rebuilt on every bind from the video-call state and from whether
            // discussion is available, so the buttons follow the item as it is now.
            bindActions(
                actionGenerator.createActions(
                    binding.primaryButton.context,
                    item.videoCall,
                    item.discussionAvailable,
                    callbacks,
                    appColoringProvider
                ),
                binding,
                item.videoCall
            )

            bindCancelAndTime(binding, item.cancelAndTimeStatus, appColoringProvider)

            bindMeetingStatus(binding, item.meetingStatus, callbacks)
        }

        // Stops the timers tied to this holder before it is reused for another item.
        onViewRecycled {
            binding.counterView.cancelCountDown()
            binding.timeProgressView.getProgressBar().reset()

        }
    }

/**
 * The layout is inflated as-is; there is no bind step.
 */
internal fun createEmptyHeaderDelegate() =
    adapterDelegateViewBinding<EmptyHeader, MeetingItem, MeetingEmptyHeaderBinding>(
        viewBinding = { layoutInflater, root ->
            MeetingEmptyHeaderBinding.inflate(layoutInflater, root, false)
        },
        layoutInflater = {
            LayoutInflater.from(it.context)
        }
    ) {
        //nop
    }

/**
 * Recolors the bar and the time text on each call, so a change in coloring shows up on the next
 * periodic update.
 */
private fun setTimeProgress(
    coloring: AppColoring,
    beginsAt: ZonedDateTime,
    secondsLeft: Long,
    progressView: TimeProgressView
) {
    with(progressView) {
        getProgressBar().applyColoring(coloring)
        // Whole minutes are truncated: 150 seconds gives 2, and 59 seconds gives 0, in which case
        // setTimeLeft is not called.
        val minutesLeft = TimeUnit.SECONDS.toMinutes(secondsLeft).toInt()

        setTimeText(beginsAt)

        if (minutesLeft != 0) {
            setTimeLeft(Duration.ofMinutes(minutesLeft.toLong()))
        }
    }
}

/**
 * Maps true to CONFIRMED and false to DECLINED; the caller reads the color and icon of the result.
 */
private fun statusFor(accepted: Boolean): MeetingParticipantStatus =
    if (accepted) {
        MeetingParticipantStatus.CONFIRMED
    } else {
        MeetingParticipantStatus.DECLINED
    }

/**
 * Picks the accepted or declined label that is shown next to the status icon.
 */
@StringRes
private fun statusTextFor(accepted: Boolean): Int =
    if (accepted) {
        MeetingStrings.meetingAccepted
    } else {
        MeetingStrings.meetingDeclined
    }

/**
 * A static row with nothing to bind.
 */
internal fun createSeparatorDelegate(): AdapterDelegate<List<MeetingItem>> =
    adapterDelegateViewBinding<SeparatorItem, MeetingItem, FooterBinding>(
        viewBinding = { layoutInflater, root ->
            FooterBinding.inflate(layoutInflater, root, false)
        },
        layoutInflater = {
            LayoutInflater.from(it.context)
        }
    ) {
        //nop
    }

internal fun createUserParticipantDelegate(
    callbacks: UserParticipantCallbacks,
    appColoringProvider: ColoringStorage
): AdapterDelegate<List<MeetingItem>> =
    adapterDelegateViewBinding<UserParticipant, MeetingItem, UserParticipantBinding>(
        viewBinding = { layoutInflater, root ->
            UserParticipantBinding.inflate(layoutInflater, root, false)
        },
        layoutInflater = {
            LayoutInflater.from(it.context)
        }
    ) {
        bind {
            // For the current user, the self indicator is added to the name and tinted with the
            // current coloring's text color.
            val displayName = if (item.isCurrentUser) {
                item.name.appendIcon(
                    context,
                    icon = DrawableIds.selfIndicator,
                    iconTint = appColoringProvider.currentColoring.textColor
                )
            } else {
                item.name
            }
            binding.statusIcon.setImageResource(item.status.iconRes)
            binding.statusIcon.setTintFromColorRes(item.status.colorRes)
            // Exactly one of the eye image and the more button is visible, depending on isHidden.
            binding.eyeImage.isVisible = item.isHidden
            binding.moreButton.isVisible = item.isHidden.not()

            binding.moreButton.setOnClickListener {
                callbacks.onUserMoreClickListener(item)
            }

            binding.userDataView.userDataRenderer.apply {
                applyColoring(appColoringProvider.currentColoring)
                bindFields(displayName, item.personData.imageUrl, item.personData.company, item.personData.position, false)
            }
        }

        // Set once when the holder is created; in this delegate library, item refers to the item
        // bound at click time, so the callback receives the current row.
        itemView.setOnClickListener {
            callbacks.onUserRowClickListener(item)
        }
    }

internal fun createExhibitorParticipantDelegate(
    callbacks: ExhibitorParticipantCallbacks,
    appColoringProvider: ColoringStorage
): AdapterDelegate<List<MeetingItem>> =
    adapterDelegateViewBinding<ExhibitorParticipant, MeetingItem, ExhibitorParticipantBinding>(
        viewBinding = { layoutInflater, root ->
            ExhibitorParticipantBinding.inflate(layoutInflater, root, false)
        },
        layoutInflater = {
            LayoutInflater.from(it.context)
        }
    ) {
        bind {
            // Same self-indicator handling as in the user row, here driven by isSelf.
            val displayName = if (item.isSelf) {
                item.exhibitorData.name.appendIcon(
                    context,
                    icon = DrawableIds.selfIndicator,
                    iconTint = appColoringProvider.currentColoring.textColor
                )
            } else {
                item.exhibitorData.name
            }
            binding.statusIcon.setImageResource(item.status.iconRes)
            binding.statusIcon.setTintFromColorRes(item.status.colorRes)

            binding.exhibitorDataView.renderer.applyColoring(appColoringProvider.currentColoring)
            binding.exhibitorDataView.renderer.bind(
                displayName,
                item.exhibitorData.group,
                item.exhibitorData.booth,
                item.exhibitorData.logoUrl
            )
        }

        // Both listeners sit outside bind, so they are attached once per holder and report
        // whichever exhibitor item is bound when tapped.
        binding.moreButton.setOnClickListener {
            callbacks.onExhibitorMoreClickListener(item)
        }

        itemView.setOnClickListener {
            callbacks.onExhibitorRowClickListener(item)
        }
    }
