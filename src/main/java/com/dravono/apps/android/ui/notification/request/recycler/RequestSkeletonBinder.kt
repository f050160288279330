/*
 * Turns request rows into loading placeholders. Each text view gets a rounded skeleton background,
 * transparent text and a run of spaces that sets its width. The accept/decline buttons lose their
 * progress indicator and text colour, and the embedded participant layout is blanked. Callers pick
 * bindRequestSkeleton or bindMeetingSkeleton to match the binding they hold.
 */
package com.dravono.apps.android.ui.notification.request.recycler

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.ui.utils.setStartTopEndBottomDrawables
import com.dravono.apps.core.ui.widget.AcceptDeclineView
import app.ui.binding.ItemConnectionRequestBinding
import app.ui.binding.MeetingRequestItemBinding
import app.binding.ItemSpeakerBinding

class RequestSkeletonBinder(private val context: Context) {
	/**
	 * Declared as a getter, so getDrawable runs on every access rather than once per binder.
	 */
	private val radius20Background
		get() = ContextCompat.getDrawable(
			this.context,
			R.drawable.bg_skeleton_radius_20
		)
	private val radius20HorizPaddingBackground
		get() = ContextCompat.getDrawable(
			this.context,
			R.drawable.bg_skeleton_radius_20_with_horiz_padding_1
		)
	private val skeletonBackground
		get() = ContextCompat.getDrawable(
			this.context,
			R.drawable.bg_skeleton
		)

	private fun applySkeleton(
		textView: TextView,
		length: Int,
		backgroundToSet: Drawable? = radius20Background
	) {
		textView.background = backgroundToSet
		textView.setTextColor(Color.TRANSPARENT)
		// Clearing the compound drawables removes message icons that a real bind may have set.
		textView.setStartTopEndBottomDrawables(null, null, null, null)
		// The text is only spaces, so length sets the placeholder's width: 45 for message lines,
		// 25 for a participant title.
		textView.text = " ".repeat(length)
	}

	private fun hideProgressAndResetButtons(acceptDeclineView: AcceptDeclineView) {
		// The progress indicator is hidden so the placeholder shows only the two blank buttons.
		val progressIndicator = acceptDeclineView.binding.includedLayout.root
		progressIndicator.isVisible = false

		val buttons = listOf(
			acceptDeclineView.binding.secondButton,
			acceptDeclineView.binding.firstButton
		)

		buttons.map {
			it.background = radius20Background
			it.setTextColor(Color.TRANSPARENT)
		}
	}

	private fun applyParticipantSkeleton(binding: ItemSpeakerBinding) {
		applySkeleton(
			binding.title,
			length = 25,
			backgroundToSet = radius20HorizPaddingBackground
		)
		applySkeleton(
			binding.subtitle,
			length = 15,
			backgroundToSet = radius20HorizPaddingBackground
		)
		applySkeleton(
			binding.label,
			length = 15,
			backgroundToSet = radius20HorizPaddingBackground
		)

		// The image is hidden and the photo gets the plain skeleton background, leaving the avatar
		// as a block.
		binding.image.isVisible = false
		binding.photo.background = skeletonBackground
	}

	fun bindRequestSkeleton(binding: ItemConnectionRequestBinding) {
		applySkeleton(binding.messageText, length = 45)

		hideProgressAndResetButtons(binding.acceptDeclineView)

		applyParticipantSkeleton(binding.layoutUser.binding)
	}

	fun bindMeetingSkeleton(binding: MeetingRequestItemBinding) {
		applySkeleton(binding.participantsHeaderText, length = 45)

		applySkeleton(binding.locationText, length = 45)
		applySkeleton(binding.dateText, length = 45)
		applySkeleton(binding.messageText, length = 45)

		hideProgressAndResetButtons(binding.acceptDeclineView)

		applyParticipantSkeleton(binding.layoutUser.binding)
	}
}
