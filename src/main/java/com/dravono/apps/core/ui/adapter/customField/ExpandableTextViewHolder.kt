/*
 * Shows a long-text custom field in an expandable text layout, under the title and separators
 * inherited from CustomFieldViewHolder. The text appearance is applied once when the holder is
 * created. Text and colors are set on every bind, so a recycled holder picks up the current field
 * and coloring rather than those of an earlier field.
 */
package com.dravono.apps.core.ui.adapter.customField

import android.view.ViewGroup

import databinding.ItemExpandableTextCustomFieldBinding

import app.di.core.AppColoring
import app.form.field.LongTextCustomField

import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.widget.ExpandableTextLayout

import app.resources2.StyleIds

class ExpandableTextViewHolder private constructor(binding: ItemExpandableTextCustomFieldBinding) :
    CustomFieldViewHolder<LongTextCustomField>(binding.root) {

    private val content: ExpandableTextLayout = binding.content

    init {
        content.setTextAppearance(StyleIds.expandableContent)
    }

    override fun bind(item: LongTextCustomField, coloring: AppColoring) {
        super.bind(item, coloring)
        content.text = item.text
        content.setTextColors(coloring.textColor, coloring.secondaryColor)
        content.setSeeMorePressedColor(coloring.secondaryColor)
    }

    companion object {
        fun create(parent: ViewGroup) = ExpandableTextViewHolder(
            ItemExpandableTextCustomFieldBinding.inflate(parent.getLayoutInflater(), parent, false)
        )
    }

}
