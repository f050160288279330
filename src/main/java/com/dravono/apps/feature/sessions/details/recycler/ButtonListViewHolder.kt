/*
 * A RecyclerView row holder: create inflates the row binding without attaching it to the parent,
 * and bind fills it from an EventView and sends taps to Callbacks with the bound item.
 */
package com.dravono.apps.feature.sessions.details.recycler

import android.graphics.drawable.RippleDrawable
import android.view.ViewGroup
import adapters.BaseViewHolder
import androidx.appcompat.content.res.AppCompatResources
import app.di.core.AppColoring
import resources.R
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.utils.withAlpha
import databinding.ItemButtonListBinding
import eventpage.EventView

/**
 * Shows one EventView as a tappable row whose icon, title and ripple all take the item's own
 * colour.
 */
class ButtonListViewHolder(
    private val binding: ItemButtonListBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<EventView>(binding.root) {

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): ButtonListViewHolder {
            val binding = ItemButtonListBinding.inflate(parent.getLayoutInflater(), parent, false)
            return ButtonListViewHolder(binding, callbacks)
        }
    }

    interface Callbacks {
        fun onEventViewClicked(eventView: EventView)
    }

    override fun bind(item: EventView, coloring: AppColoring) {
        super.bind(item, coloring)
        binding.iconImageView.loadOptimizedImage(item.iconImageUrl)
        // The safe call skips tinting when the icon view has no background.
        binding.iconImageView.background?.setTint(item.color)
        binding.title.text = item.name
        binding.title.setTextColor(item.color)
        val colorBackground = item.color.withAlpha(90)

        (AppCompatResources.getDrawable(
            getViewHolderContext(),
            R.drawable.bg_ripple_button
        ) as? RippleDrawable)?.apply {
            // mutate gives this drawable its own state, so setting the colour does not change
            // other drawables loaded from the same resource. If the resource is not a
            // RippleDrawable, this block is skipped and the background stays as it was.
            mutate()
            setColor(colorBackground.toColorStateList())
            itemView.background = this
        }
        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows.
        itemView.setOnClickListener { callbacks.onEventViewClicked(item) }
    }
}
