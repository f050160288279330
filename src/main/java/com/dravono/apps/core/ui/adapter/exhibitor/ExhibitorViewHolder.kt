/*
 * Binds one Exhibitor into a recycler row and routes row taps and bookmark toggles back to the
 * owning adapter, keyed by the holder's current adapter position. Three companion factories each
 * inflate a different layout (grid, card or compact) and pass in the renderer and spark button
 * found in it. The grid and card layouts also ask for the type to be hidden. Each bind fills the
 * renderer with the exhibitor's name, group, booth and image and its colors. It then shows or
 * hides the bookmark button from the item's bookmark state and attaches a new spark listener.
 */
package com.dravono.apps.core.ui.adapter.exhibitor

import adapters.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import app.binding.ExhibitorGridInfoBinding
import app.binding.ExhibitorInfoBinding
import app.binding.ExhibitorInfoLayoutBinding
import app.di.core.AppColoring
import app.roundtable.view.RoundtableItemBinder
import com.dravono.apps.core.data.model.BookmarkState
import com.varunest.sparkbutton.SparkButton
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.varunest.sparkbutton.SparkEventListener
import exhibitor2.Exhibitor

class ExhibitorViewHolder(
    view: View,
    private val exhibitorDataRenderer: RoundtableItemBinder,
    private val bookmarkButton: SparkButton,
    private val adapter: BravanoListRecyclerAdapter,
    private val alwaysHideType: Boolean = false
) : BaseViewHolder<Exhibitor>(view) {

    init {
        itemView.clipToOutline = true
        // The position is read when the click happens, not when the holder is built, so a row that
        // has moved reports where it is now.
        view.setOnClickListener { onRowClicked(this, it) }
    }

    private fun onRowClicked(holder: ExhibitorViewHolder, view: View) {
        adapter.notifyItemClicked(holder.bindingAdapterPosition)
    }

    private fun dispatchBookmark(holder: ExhibitorViewHolder, bookmarked: Boolean) {
        holder.updateBookmark(bookmarked)
    }

    companion object {
        fun createGridViewHolder(parent: ViewGroup, adapter: BravanoListRecyclerAdapter): ExhibitorViewHolder {
            val binding = ExhibitorGridInfoBinding.inflate(parent.getLayoutInflater(), parent, false)
            // Grid and card rows pass alwaysHideType = true; only the compact factory below keeps
            // the default false, so only compact rows show the type.
            return ExhibitorViewHolder(binding.root, binding.infoView.renderer, binding.infoView.binding.btnSparkSend, adapter, alwaysHideType = true)
        }

        fun createCardViewHolder(parent: ViewGroup, adapter: BravanoListRecyclerAdapter): ExhibitorViewHolder {
            val binding = ExhibitorInfoLayoutBinding.inflate(parent.getLayoutInflater(), parent, false)
            return ExhibitorViewHolder(binding.root, binding.infoView.renderer, binding.infoView.binding.btnSparkSend, adapter, alwaysHideType = true)
        }

        fun createCompactViewHolder(parent: ViewGroup, adapter: BravanoListRecyclerAdapter): ExhibitorViewHolder {
            val binding = ExhibitorInfoBinding.inflate(parent.getLayoutInflater(), parent, false)
            return ExhibitorViewHolder(binding.root, binding.exhibitorInfo.renderer, binding.sparkButton, adapter)
        }
    }

    private fun bindBookmark(bookmark: BookmarkState, coloring: AppColoring) {
        // A Set state passes its own value, so it can still leave the button unchecked;
        // Unavailable only hides the button and leaves its checked state as it was.
        when (bookmark) {
            is BookmarkState.Available.Set -> applyBookmark(bookmark.value, coloring)
            is BookmarkState.Available.Unset -> applyBookmark(false, coloring)
            is BookmarkState.Unavailable -> bookmarkButton.isVisible = false
        }
    }

    private fun applyBookmark(bookmarked: Boolean, coloring: AppColoring) {
        bookmarkButton.setColors(coloring.secondaryColor, coloring.secondaryColor)
        bookmarkButton.setActiveImageTint(coloring.secondaryColor)
        bookmarkButton.isChecked = bookmarked
        // The button is shown again on every available state because a recycled holder may have
        // been hidden by an earlier Unavailable item.
        bookmarkButton.isVisible = true
    }

    private fun updateBookmark(isBookmarked: Boolean) {
        // The position is read at dispatch time, after any animation, so the adapter gets the
        // row's current position.
        adapter.notifyBookmarked(bindingAdapterPosition, isBookmarked)
    }

    override fun bind(item: Exhibitor, coloring: AppColoring) {
        super.bind(item, coloring)
        exhibitorDataRenderer.bind(item.name, item.group, item.booth, item.image)
        exhibitorDataRenderer.applyColoring(coloring)
        // Nothing shows the type again, but the flag is fixed for the holder's lifetime, so
        // recycled rows stay consistent.
        if (alwaysHideType) {
            exhibitorDataRenderer.hideType()
        }
        bindBookmark(item.context.bookmark, coloring)
        // Each bind replaces the button's listener, so only one listener is ever attached to the
        // button.
        bookmarkButton.setEventListener(object : SparkEventListener {
            override fun onEvent(button: ImageView?, buttonState: Boolean) {
                // A checked state is reported once the animation ends
                if (!buttonState) dispatchBookmark(this@ExhibitorViewHolder, buttonState)
            }

            override fun onEventAnimationEnd(button: ImageView?, buttonState: Boolean) {
                // Reports whatever state the animation ended in; an unchecked state is already
                // reported from onEvent above.
                dispatchBookmark(this@ExhibitorViewHolder,buttonState)
            }

            override fun onEventAnimationStart(button: ImageView?, buttonState: Boolean) {
            }

        })
    }
}
