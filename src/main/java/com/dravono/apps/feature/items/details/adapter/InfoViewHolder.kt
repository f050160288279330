/*
 * Shows a product's description, tags and custom fields in one expandable block. Each holder
 * creates its two child adapters once in init, and each bind only swaps their items and colors, so
 * a recycled holder keeps the same adapters. Custom-field callbacks are handed straight to
 * CustomFieldRecyclerAdapter.
 */
package com.dravono.apps.feature.items.details.adapter

import com.dravono.apps.core.ui.utils.getLayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.BaseViewHolder
import app.feature.sections.InfoItem
import app.di.core.AppColoring
import app.resources.ids.LayoutRes
import app.view.binding.ExpandableTextBinding
import com.google.android.flexbox.FlexboxLayoutManager
import com.dravono.apps.core.ui.adapter.customField.CustomFieldRecyclerAdapter
import com.dravono.apps.core.ui.utils.applyColoring
import com.dravono.apps.core.ui.utils.getViewHolderContext
import dataconverter.source.TextTagAdapter

class InfoViewHolder private constructor(
    private val binding: ExpandableTextBinding,
    callbacks: Callbacks,
) : BaseViewHolder<InfoItem>(binding.root) {

    private val tagsAdapter = TextTagAdapter(
        layoutId = LayoutRes.item_text_tag,
        tagsClickable = false,
    )
    private val customFieldAdapter = CustomFieldRecyclerAdapter(callbacks)

    init {
        binding.replyList.apply {
            adapter = tagsAdapter
            // Tags are placed by a Flexbox layout, and the custom fields below use
            // LinearLayoutManager's default vertical list.
            layoutManager = FlexboxLayoutManager(getViewHolderContext())
        }
        binding.recyclerView.apply {
            adapter = customFieldAdapter
            layoutManager = LinearLayoutManager(getViewHolderContext())
        }
    }

    override fun bind(item: InfoItem, coloring: AppColoring) {
        super.bind(item, coloring)

        // orEmpty turns a null list into an empty one, so a recycled holder drops the previous
        // product's tags and fields instead of keeping them.
        tagsAdapter.setItems(item.tags.orEmpty())
        customFieldAdapter.setItems(item.customFields.orEmpty())

        binding.expandableText.setTextOrHide(item.description?.trim())

        binding.expandableText.setTextColors(coloring.textColor, coloring.secondaryColor)
        tagsAdapter.coloring = coloring
        customFieldAdapter.coloring = coloring
    }

    interface Callbacks : CustomFieldRecyclerAdapter.Callbacks

    companion object {
        /**
         * Inflates without attaching, because RecyclerView adds the item view itself; the
         * constructor is private, so every holder is made here.
         */
        fun create(parent: ViewGroup, callbacks: Callbacks): InfoViewHolder {
            val binding = ExpandableTextBinding.inflate(parent.getLayoutInflater(), parent, false)
            return InfoViewHolder(binding, callbacks)
        }
    }
}
