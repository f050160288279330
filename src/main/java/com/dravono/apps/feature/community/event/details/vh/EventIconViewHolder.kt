/*
 * Shows an EventView as an icon row: the icon image with its background tinted in the item colour,
 * the name in that colour, a ripple and a click that passes the item's viewId to the callback.
 * Unlike the button tile, the ripple here becomes the view's background, not its foreground.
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
import com.dravono.apps.feature.community.details.adapter.EventDetailsCallbacks
import databinding.EventIconBinding
import eventpage.EventView
import app.bravano.nav.DialogBadgeBinding

class EventIconViewHolder private constructor(
    private val binding: EventIconBinding,
    private val callback: EventDetailsCallbacks,
) : BaseViewHolder<EventView>(binding.root) {

    override fun bind(item: EventView, coloring: AppColoring) {
        super.bind(item, coloring)
        binding.iconImageView.loadOptimizedImage(item.iconImageUrl)
        // The safe call skips the tint when the icon view has no background drawable.
        binding.iconImageView.background?.setTint(item.color)

        binding.nameText.text = item.name
        binding.nameText.setTextColor(item.color)

        val rippleColor = item.color.withAlpha(90)
        (AppCompatResources.getDrawable(getViewHolderContext(), DialogBadgeBinding.event_icon_ripple) as? RippleDrawable)?.apply {
            // Mutating first lets this row set its own ripple colour, the item colour at alpha 90
            // of 255, without changing other uses of the resource.
            mutate()
            setColor(rippleColor.toColorStateList())
            itemView.background = this
        }

        itemView.setOnClickListener {
            callback.onEventButtonClicked(item.viewId)
        }
    }

    companion object {
        fun create(parent: ViewGroup, callback: EventDetailsCallbacks): EventIconViewHolder {
            val binding = EventIconBinding.inflate(parent.getLayoutInflater(), parent, false)
            return EventIconViewHolder(binding, callback)
        }
    }
}
