/*
 * Shows a list custom field as a wrapping row of tags. Each string value becomes a TextTag handed
 * to a TextTagAdapter inside a RecyclerView laid out by FlexboxLayoutManager. The adapter and
 * layout manager are installed once in init, so bind only replaces the adapter's items.
 */
package com.dravono.apps.core.ui.adapter.customField

import android.view.ViewGroup
import binding.TagsFieldBinding
import app.di.core.AppColoring
import app.form.field.ListCustomField
import com.google.android.flexbox.FlexboxLayoutManager
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import dataconverter.source.TextTagAdapter
import app.resources2.ResourceIds

class TagsCustomFieldViewHolder private constructor(
    binding: TagsFieldBinding
) : CustomFieldViewHolder<ListCustomField>(binding.root) {

    /**
     * One adapter per holder, kept for the holder's lifetime and reused on every bind.
     */
    private val tagsAdapter = TextTagAdapter(ResourceIds.tagColor)
    private val recyclerView = binding.content

    init {
        recyclerView.adapter = tagsAdapter
        recyclerView.layoutManager = FlexboxLayoutManager(getViewHolderContext())
    }

    override fun bind(item: ListCustomField, coloring: AppColoring) {
        super.bind(item, coloring)
        // An empty values list hands the adapter an empty list of tags.
        val tags = item.values.map { TextTag(it) }
        tagsAdapter.setItems(tags)
    }

    companion object {
        fun create(parent: ViewGroup): TagsCustomFieldViewHolder =
            TagsCustomFieldViewHolder(
                TagsFieldBinding.inflate(
                    parent.getLayoutInflater(),
                    parent,
                    false
                )
            )
    }
}
