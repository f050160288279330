/*
 * Binds a HeaderItem's text and optional action button into a header layout, and sends button taps
 * to a Callbacks object supplied at creation. Instances come only from create, which inflates the
 * binding without attaching it to the parent.
 */
package com.dravono.apps.android.ui.notification

import com.dravono.apps.core.ui.utils.applyColor
import android.view.ViewGroup
import androidx.core.view.isVisible
import adapters.BaseViewHolder
import app.di.core.AppColoring
import app.ui.binding.NotifHeaderBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater

/**
 * View holder for notification header
 */
class HeaderViewHolder private constructor(
        private val binding: NotifHeaderBinding,
        private val callbacks: Callbacks
) : BaseViewHolder<HeaderItem>(binding.root) {

    override fun bind(item: HeaderItem, coloring: AppColoring) {
        super.bind(item, coloring)
        with(binding) {
            name.text = item.text
            actionButton.text = item.actionButton
            // The button is hidden when actionButton is null, so headers without an action show
            // only the name.
            actionButton.isVisible = item.actionButton != null
            actionButton.applyColor(coloring.secondaryColor)
            // The listener is reset on each bind so a recycled holder reports the item it now
            // shows.
            actionButton.setOnClickListener {
                callbacks.onHeaderActionButtonClicked(item)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): HeaderViewHolder {
            val binding = NotifHeaderBinding.inflate(parent.getLayoutInflater(), parent, false)
            return HeaderViewHolder(binding, callbacks)
        }
    }

    interface Callbacks {
        fun onHeaderActionButtonClicked(header: HeaderItem)
    }

}
