/*
 * Binds one connection-request row in a recycler list. It sets the click callbacks, the message
 * text and icon, the relative sent time, the sender's profile, the seen styling, and the
 * accept/decline control with its post-action message. The bind method drives all of this: it
 * calls the base bind first, then the private helpers. Those helpers share the view binding and
 * the two helper binders, which are created once for each holder.
 */
package com.dravono.apps.android.ui.notification.request.recycler

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest
import com.dravono.apps.android.ui.notification.request.model.RequestStatus
import com.dravono.apps.core.ui.utils.formatRelativeZonedDateTime
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.widget.AcceptDeclineView
import com.dravono.apps.core.ui.widget.ValidationState
import com.dravono.apps.android.kfg2020.R
import app.di.core.AppColoring
import app.ui.binding.ItemConnectionRequestBinding
import adapters.BaseViewHolder

class ConnectionRequestViewHolder(
	root: View,
	private val binding: ItemConnectionRequestBinding,
	private val onRequestClicked: (ConnectionRequest) -> Unit,
	private val onAcceptRequestClicked: (ConnectionRequest) -> Unit,
	private val onDeclineRequestClicked: (ConnectionRequest) -> Unit
) : BaseViewHolder<ConnectionRequest>(root) {

	private val requestContainer: ConstraintLayout = binding.rootCardLayout
	val separatorView: View = binding.separator.root
	private val postActionBinder = PostActionMessageBinder()
	private val timeBinder = RequestContainerStyler()

	/**
	 * Only LOADING shows the pending indicator, so IDLE, ACCEPTED and REJECTED all render the
	 * control as Valid.
	 */
	private fun mapStateToIndicator(itemState: RequestStatus): ValidationState =
		when (itemState) {
			RequestStatus.LOADING -> ValidationState.Pending
			RequestStatus.REJECTED, RequestStatus.ACCEPTED, RequestStatus.IDLE -> ValidationState.Valid
		}

	private fun bindAcceptDecline(
		acceptDeclineView: AcceptDeclineView,
		item: ConnectionRequest,
		appColoring: AppColoring
	) {
		acceptDeclineView.bindSection(
			section = mapStateToIndicator(item.state),
			coloring = appColoring,
			acceptCallback = { onAcceptRequestClicked(item) },
			declineCallback = { onDeclineRequestClicked(item) }
		)
	}

	/**
	 * The icon is chosen from the message as given, possibly null. A null message then falls back
	 * to the connection-info string with the user's first name filled in.
	 */
	private fun bindMessage(message: String?, userFirstName: String?, appColoring: AppColoring) {
		binding.messageText.setTextColor(appColoring.textColor)
		binding.messageText.setCompoundDrawablesRelativeWithIntrinsicBounds(
			MessageIconProvider.getMessageIcon(message), 0, 0, 0
		)
		binding.messageText.text =
			message ?: getViewHolderContext().getString(R.string.request_connection_info, userFirstName)
	}

	override fun bind(item: ConnectionRequest, appColoring: AppColoring) {
		super.bind(item, appColoring)
		// The listener is replaced on every bind, so a recycled holder reports the item it
		// currently shows.
		requestContainer.setOnClickListener { onRequestClicked(item) }
		// Connection rows reassign the formatter with no adjustment, whereas meeting rows use the
		// item's timezone adjustment.
		dateFormatter = dateFormatter.withNoAdjustment()
		bindMessage(item.message, item.user.profile.data.firstName, appColoring)
		// Only the first character is uppercased, so "yesterday" becomes "Yesterday" and a text
		// starting with a digit is left unchanged.
		binding.agoText.text = item.sentAt.formatRelativeZonedDateTime(getViewHolderContext())
			.replaceFirstChar { it.uppercase() }
		binding.layoutUser.userDataRenderer.bind(item.user.profile)
		binding.layoutUser.userDataRenderer.applyColoring(appColoring)
		timeBinder.applyStyle(
			requestContainer,
			binding.agoText,
			item.seen,
			appColoring
		)
		// The callbacks capture this bind's item, so accept and decline act on the current
		// request.
		bindAcceptDecline(binding.acceptDeclineView, item, appColoring)
		postActionBinder.bindState(item.state, binding.postActionMessage)
	}
}
