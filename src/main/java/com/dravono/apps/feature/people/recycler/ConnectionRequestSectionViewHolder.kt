/*
 * Renders one pending connection request: a title, an optional message with its icon, a tinted
 * delivery-status label, and accept and decline buttons that give way to a loader while the item
 * is loading. Both buttons pass the bound section item back through HolderCallbacks.
 */
package com.dravono.apps.feature.people.recycler

import com.dravono.apps.core.ui.utils.getViewHolderContext
import adapters.BaseViewHolder
import android.view.View
import androidx.core.view.isVisible
import app.binding.people.LoaderButtonsBinding
import app.contacts.DeliveryState
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.setTextOrHide
import com.dravono.apps.core.ui.utils.setTextResourceOrHide
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.people.PeopleColorRes
import com.dravono.apps.feature.people.person.ConnectionRequestSection

class ConnectionRequestSectionViewHolder(
    binding: LoaderButtonsBinding,
    private val callbacks: HolderCallbacks,
) : BaseViewHolder<ConnectionRequestSection>(binding.root) {
    private val statusText = binding.subtitleText
    private val titleText = binding.titleText
    private val messageText = binding.textView
    private val messageIcon = binding.imageView
    private val acceptButton = binding.primaryButton
    private val declineButton = binding.secondaryButton
    private val loader = binding.loader

    private fun onAcceptClicked(item: ConnectionRequestSection, view: View) {
        callbacks.onRequestAccepted(item)
    }

    private fun onDeclineClicked(item: ConnectionRequestSection, view: View) {
        callbacks.onRequestDeclined(item)
    }

    override fun bind(item: ConnectionRequestSection, coloring: AppColoring) {
        super.bind(item, coloring)

        titleText.setText(item.title)
        messageText.setTextOrHide(item.message)
        // The icon follows the message's nullness, so it disappears together with the message
        // text.
        messageIcon.isVisible = item.message != null

        // SENT and CONFIRMED take fixed colors from resources. Every other status, and a null
        // status, uses the theme's secondary color.
        val statusColor = when (item.status) {
            DeliveryState.SENT -> getViewHolderContext().getContextColor(PeopleColorRes.sent)
            DeliveryState.CONFIRMED -> getViewHolderContext().getContextColor(PeopleColorRes.confirmed)
            else -> coloring.secondaryColor
        }.toColorStateList()

        // A null status gives a null resource, so the label is hidden, while its tint is still
        // updated.
        statusText.setTextResourceOrHide(item.status?.titleRes)
        statusText.backgroundTintList = statusColor

        // The listeners are rebound on each bind so the callbacks receive this exact item,
        // including its current loading flag.
        acceptButton.setOnClickListener { view -> onAcceptClicked(item, view) }
        declineButton.setOnClickListener { view -> onDeclineClicked(item, view) }

        titleText.setTextColor(coloring.secondaryColor)
        messageText.setTextColor(coloring.textColor)
        // Only the accept button takes the theme tint. The decline button keeps its own styling.
        acceptButton.backgroundTintList = coloring.secondaryColor.toColorStateList()
        // The buttons and the loader never show together: while isLoading is true, only the loader
        // is visible.
        arrayOf(acceptButton, declineButton).forEach {
            it.isVisible = !item.isLoading
        }

        loader.setColoring(coloring)
        loader.isVisible = item.isLoading
    }

    interface HolderCallbacks {
        fun onRequestAccepted(item: ConnectionRequestSection)
        fun onRequestDeclined(item: ConnectionRequestSection)
    }
}
