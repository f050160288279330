/*
 * Adapter for the language screen's sticky-header list, which mixes header rows and language rows.
 * getItemViewType maps each item class to a view type, onCreateViewHolder builds the holder for
 * that type, and onBindViewHolder casts the holder back by the item's class, so all three mappings
 * must stay in step.
 */
package com.dravono.apps.android.ui.me.language

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBinding
import app.ui.binding.ItemLanguageBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import sticky.header.StickyHeaderAdapter

class LanguageListAdapter(
        private val onLanguageItemClick: (clickedItem: LanguageItem) -> Unit
) :
        StickyHeaderAdapter<LanguageListItem, RecyclerView.ViewHolder>() {

    /**
     * No else branch is needed because the when covers every subclass of LanguageListItem.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        // The header item type uses an id of Int.MAX_VALUE
        is HeaderItem -> Int.MAX_VALUE
        is LanguageItem -> 0
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 ->
                LanguageItemViewHolder(
                        ItemLanguageBinding.inflate(parent.getLayoutInflater(), parent, false),
                        onLanguageItemClick
                )
            Int.MAX_VALUE ->
                HeaderViewHolder(ImageTextBinding.inflate(parent.getLayoutInflater(), parent, false))
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    /**
     * Each cast holds because onCreateViewHolder built this holder for the view type that this
     * item's class maps to.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is LanguageItem -> (holder as LanguageItemViewHolder).bind(item, coloring)
            is HeaderItem -> (holder as HeaderViewHolder).bind(item)
        }
    }

}
