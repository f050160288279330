/*
 * Binds one meeting-request row. Like the connection row, it wires up the click and accept/decline
 * callbacks, the message with its icon and fallback text, the relative sent time, the profile and
 * the seen styling. It also shows the meeting's location, date and participants header, all taken
 * from the item's uiState. Dates are formatted with the item's own timezone adjustment, reassigned
 * on each bind.
 */
package com.dravono.apps.android.ui.notification.request.recycler

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.core.ui.utils.formatRelativeZonedDateTime
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.widget.AcceptDeclineView
import com.dravono.apps.core.ui.widget.ValidationState
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.notification.request.model.RequestStatus
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingViewBinder
import app.di.core.AppColoring
import app.ui.binding.MeetingRequestItemBinding
import adapters.BaseViewHolder

class MeetingRequestViewHolder(
	root: View,
	private val binding: MeetingRequestItemBinding,
	private val onRequestClicked: (MeetingRequest) -> Unit,
	private val onAcceptRequestClicked: (MeetingRequest) -> Unit,
	private val onDeclineRequestClicked: (MeetingRequest) -> Unit
) : BaseViewHolder<MeetingRequest>(root) {

	private val requestContainer: ConstraintLayout = binding.layout

	private val postActionBinder = PostActionMessageBinder()
	private val timeBinder = RequestContainerStyler()
	val separatorView: View = binding.separatorIncluded.root

	/**
	 * Only LOADING maps to Pending; every other status shows Valid.
	 */
	private fun mapStateToIndicator(itemState: RequestStatus): ValidationState =
		when (itemState) {
			RequestStatus.LOADING -> ValidationState.Pending
			RequestStatus.REJECTED, RequestStatus.ACCEPTED, RequestStatus.IDLE -> ValidationState.Valid
		}

	private fun bindAcceptDecline(
		acceptDeclineView: AcceptDeclineView,
		item: MeetingRequest,
		appColoring: AppColoring
	) {
		acceptDeclineView.bindSection(
			section = mapStateToIndicator(item.state),
			coloring = appColoring,
			acceptCallback = { onAcceptRequestClicked(item) },
			declineCallback = { onDeclineRequestClicked(item) }
		)
	}

	override fun bind(item: MeetingRequest, appColoring: AppColoring) {
		super.bind(item, appColoring)
		requestContainer.setOnClickListener { onRequestClicked(item) }
		// Reassigned on every bind, so a recycled holder formats with this item's adjustment and
		// not the previous one.
		dateFormatter = dateFormatter.withTimezoneAdjustment(item.timezoneAdjustment)

		// The icon comes from the raw message, so a null message picks its icon before the
		// fallback text is set.
		binding.messageText.setCompoundDrawablesRelativeWithIntrinsicBounds(
			MessageIconProvider.getMessageIcon(item.message),
			0,
			0,
			0
		)
		// A null message falls back to the meeting-info string containing the sender's first name.
		binding.messageText.text = item.message
			?: getViewHolderContext().getString(
				R.string.request_meeting_info,
				item.user.profile.data.firstName
			)
		binding.agoText.text = item.sentAt.formatRelativeZonedDateTime(getViewHolderContext())
			.replaceFirstChar { it.uppercase() }
		// Location rendering is delegated to the shared meeting binder instead of setting the text
		// directly.
		MeetingViewBinder.bindLocation(
			binding.locationText,
			item.uiState.location
		)
		binding.dateText.text = item.uiState.meetingDateAndTime

		binding.participantsHeaderText.text = item.uiState.participantsText
		binding.layoutUser.userDataRenderer.bind(item.user.profile)
		binding.layoutUser.userDataRenderer.applyColoring(appColoring)

		// Only these three views are recoloured here; the participants header and time text keep
		// their own colours.
		listOf(binding.locationText, binding.messageText, binding.dateText).forEach {
			it.setTextColor(appColoring.textColor)
		}

		// The seen flag drives the styling of both the container and the time text.
		timeBinder.applyStyle(
			requestContainer,
			binding.agoText,
			item.seen,
			appColoring
		)
		bindAcceptDecline(binding.acceptDeclineView, item, appColoring)
		// The post-action message follows the current status, so it changes as the request moves
		// from LOADING to ACCEPTED or REJECTED.
		postActionBinder.bindState(item.state, binding.postActionMessageIncluded)
	}
}
