/*
 * Shows a list of custom form fields and picks a row layout from each field's concrete type.
 * getItemViewType maps each field subtype to a number from 0 to 5, and onCreateViewHolder turns
 * that number back into the matching view holder. onBindViewHolder then binds the field with the
 * adapter's coloring and sets that row's separators. The mapping is written out separately in each
 * of these three methods, so adding a field type means adding it to all three.
 */
package com.dravono.apps.core.ui.adapter.customField

import android.view.ViewGroup

import adapters.BaseListAdapter

import app.form.field.CustomField
import app.form.field.ImageCustomField
import app.form.field.ListCustomField
import app.form.field.LongTextCustomField
import app.form.field.TextCustomField
import app.form.field.TreeCustomField
import app.form.field.UrlCustomField

class CustomFieldRecyclerAdapter(private val callbacks: Callbacks) :
    BaseListAdapter<CustomField, CustomFieldViewHolder<*>>(),
    ImageFieldViewHolder.Callbacks {

    /**
     * The when has no else, so it must cover every CustomField subtype; for example, an
     * ImageCustomField gives 3, which onCreateViewHolder turns into an ImageFieldViewHolder.
     */
    override fun getItemViewType(position: Int) =
        when (items[position]) {
            is TextCustomField -> 0
            is ListCustomField -> 1
            is UrlCustomField -> 2
            is ImageCustomField -> 3
            is LongTextCustomField -> 4
            is TreeCustomField -> 5
        }


    override fun onImageClicked(url: String) {
        callbacks.onImageClicked(url)
    }

    override fun onBindViewHolder(holder: CustomFieldViewHolder<*>, position: Int) {
        // Each cast relies on onCreateViewHolder having built the holder for this position's view
        // type; a mismatch throws ClassCastException.
        when (val field = items[position]) {
            is TextCustomField -> (holder as TextCustomFieldViewHolder).bind(field, coloring)
            is ListCustomField -> (holder as TagsCustomFieldViewHolder).bind(field, coloring)
            is LongTextCustomField -> (holder as ExpandableTextViewHolder).bind(field, coloring)
            is UrlCustomField -> (holder as UrlCustomFieldViewHolder).bind(field, coloring)
            is ImageCustomField -> (holder as ImageFieldViewHolder).bind(field, coloring)
            is TreeCustomField -> (holder as BulletListCustomFieldViewHolder).bind(field, coloring)
        }

        holder.updateSeparators(
            shouldShowSeparator(position),
            isShorterSeparator(position)
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomFieldViewHolder<out CustomField> {
        return when (viewType) {
            0 -> TextCustomFieldViewHolder.create(parent)
            1 -> TagsCustomFieldViewHolder.create(parent)
            2 -> UrlCustomFieldViewHolder.create(parent)
            3 -> ImageFieldViewHolder.create(parent, callbacks)
            4 -> ExpandableTextViewHolder.create(parent)
            5 -> BulletListCustomFieldViewHolder.create(parent)
            else -> throw IllegalStateException("Unknown viewType: $viewType")
        }
    }

    private fun shouldShowSeparator(position: Int): Boolean {
        // Every row except the last gets a separator; for example, with 3 items, positions 0 and 1
        // do and position 2 does not.
        return position < itemCount - 1
    }

    /**
     * True when an item follows [position] and that item is not full width.
     */
    private fun isShorterSeparator(position: Int): Boolean {
        // For example, with 3 items where item 2 is not full width, position 1 gets the short
        // separator; the last row never gets one.
        return position < itemCount - 1 && !items[position + 1].isFullWidth
    }

    interface Callbacks : ImageFieldViewHolder.Callbacks {
    }

    private companion object
}
