/*
 * Shows an EventView as a button tile: a background image under a tinted overlay, the name, a
 * ripple foreground in the item colour, and a click that reports the item's viewId to the
 * callback. Holders are built only through create, which inflates the layout without attaching it
 * to the parent.
 */
package com.dravono.apps.feature.community.event.details.vh

import android.graphics.drawable.RippleDrawable
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import adapters.BaseViewHolder
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.withAlpha
import com.dravono.apps.feature.community.details.adapter.ContentButtonClickCallback
import databinding.EventButtonBinding
import eventpage.EventView
import app.bravano.nav.DialogBadgeBinding

class EventButtonViewHolder private constructor(
    private val binding: EventButtonBinding,
    private val callback: ContentButtonClickCallback,
) : BaseViewHolder<EventView>(binding.root) {

    override fun bind(item: EventView, coloring: AppColoring) {
        super.bind(item, coloring)
        binding.backgroundImageView.loadOptimizedImage(item.backgroundImageUrl)
        binding.nameText.text = item.name

        // With a background image the overlay takes alpha 164 of 255 so the picture shows through;
        // with a null or empty URL it is the plain item colour.
        val overlayColor = if (!item.backgroundImageUrl.isNullOrEmpty()) {
            item.color.withAlpha(164)
        } else {
            item.color
        }
        binding.overlay.setBackgroundColor(overlayColor)

        val rippleColor = item.color.withAlpha(90)
        (AppCompatResources.getDrawable(getViewHolderContext(), DialogBadgeBinding.event_button_ripple) as? RippleDrawable)?.apply {
            // mutate gives this drawable its own state, so setting the ripple colour, alpha 90
            // over the item colour, does not change other drawables loaded from the same resource.
            mutate()
            setColor(rippleColor.toColorStateList())
            itemView.foreground = this
        }

        itemView.setOnClickListener {
            callback.onEventButtonClicked(item.viewId)
        }
    }

    companion object {
        fun create(parent: ViewGroup, callback: ContentButtonClickCallback): EventButtonViewHolder {
            val binding = EventButtonBinding.inflate(parent.getLayoutInflater(), parent, false)
            return EventButtonViewHolder(binding, callback)
        }
    }
}
