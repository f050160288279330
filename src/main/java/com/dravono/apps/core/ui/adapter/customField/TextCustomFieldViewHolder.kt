/*
 * Shows a plain text custom field in one TextView, setting both its text and its color from the
 * given AppColoring on every bind; create inflates the layout without attaching it.
 */
package com.dravono.apps.core.ui.adapter.customField

import android.view.ViewGroup
import binding.TextFieldBinding
import app.di.core.AppColoring
import app.form.field.TextCustomField
import com.dravono.apps.core.ui.utils.getLayoutInflater

class TextCustomFieldViewHolder private constructor(
    binding: TextFieldBinding
) : CustomFieldViewHolder<TextCustomField>(binding.root) {

    private val textView = binding.content

    override fun bind(item: TextCustomField, coloring: AppColoring) {
        super.bind(item, coloring)
        textView.text = item.text
        // The color is set on each bind because a recycled holder may be bound with a different
        // coloring than before.
        textView.setTextColor(coloring.textColor)
    }

    companion object {
        fun create(parent: ViewGroup): TextCustomFieldViewHolder =
            TextCustomFieldViewHolder(
                TextFieldBinding.inflate(
                    parent.getLayoutInflater(),
                    parent,
                    false
                )
            )
    }
}
