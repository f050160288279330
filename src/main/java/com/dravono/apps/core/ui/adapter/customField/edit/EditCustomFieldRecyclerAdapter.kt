/*
 * Supplies the edit form's RecyclerView with one editing view holder per custom field, picked by
 * the field's runtime type. getItemViewType maps each supported field class to a number from 0 to
 * 8. onCreateViewHolder maps that number to a holder factory that receives the shared callbacks.
 * onBindViewHolder casts the holder back to the matching class and binds the field with the
 * adapter's coloring. All three mappings must agree on numbering and pairing; a mismatch surfaces
 * as a ClassCastException at bind.
 */
package com.dravono.apps.core.ui.adapter.customField.edit

import android.view.ViewGroup
import adapters.BaseListAdapter
import app.form.field.CustomField
import app.form.field.DateCustomField
import app.form.field.ImageCustomField
import app.form.field.LongTextCustomField
import app.form.field.MultiSelectCustomField
import app.form.field.MultipleTextCustomField
import app.form.field.NumberCustomField
import app.form.field.SingleSelectCustomField
import app.form.field.TextCustomField2
import app.form.field.TreeCustomField
import app.form.field.UrlCustomField

class EditCustomFieldRecyclerAdapter(
    private val callbacks: Callbacks
) : BaseListAdapter<CustomField, EditCustomFieldViewHolder<*>>() {

    /**
     * Combines the three holder callback interfaces so one object can be passed to every holder's
     * create.
     */
    interface Callbacks :
        EditCustomFieldViewHolder.Callbacks,
        EditUrlCustomFieldViewHolder.Callbacks,
        EditImageCustomFieldViewHolder.Callbacks

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Branches are checked top to bottom, so if one field class extends another, the first
        // matching branch wins.
        return when {
            item is TextCustomField2 -> 0
            item is LongTextCustomField -> 1
            item is MultipleTextCustomField -> 2
            item is NumberCustomField -> 3
            item is UrlCustomField -> 4
            item is SingleSelectCustomField -> 5
            item is DateCustomField -> 6
            item is ImageCustomField -> 7
            item is MultiSelectCustomField -> 8
            else -> throw IllegalArgumentException("Unsupported edition of custom field: $item")
        }
    }

    /**
     * Only when both fields are exactly ImageCustomField does the base comparison decide; any
     * other pair, even two different text fields, counts as the same item.
     */
    override fun isSameItem(oldItem: CustomField, newItem: CustomField): Boolean {
        val immutables =
            listOf<Class<out CustomField>>(ImageCustomField::class.java)
        // ::class.java gives the exact runtime class, so contains matches ImageCustomField itself
        // and not a subclass.
        return if (immutables.contains(oldItem::class.java) && immutables.contains(newItem::class.java)) {
            super.isSameItem(oldItem, newItem)
        } else {
            true
        }
    }

    override fun onBindViewHolder(holder: EditCustomFieldViewHolder<*>, position: Int) {
        // Each cast relies on onCreateViewHolder having built the holder for this item's view
        // type. The TreeCustomField branch throws, and getItemViewType already throws for that
        // type.
        when (val item = items[position]) {
            is TextCustomField2 -> (holder as TextCustomFieldViewHolder).bind(item, coloring)
            is LongTextCustomField -> (holder as EditTextCustomFieldViewHolder).bind(item, coloring)
            is MultipleTextCustomField -> (holder as TagInputFieldViewHolder).bind(item, coloring)
            is NumberCustomField -> (holder as NumberFieldViewHolder).bind(item, coloring)
            is UrlCustomField -> (holder as EditUrlCustomFieldViewHolder).bind(item, coloring)
            is SingleSelectCustomField -> (holder as SpinnerCustomFieldViewHolder).bind(
                item,
                coloring
            )
            is DateCustomField -> (holder as EditDateCustomFieldViewHolder).bind(item, coloring)
            is ImageCustomField -> (holder as EditImageCustomFieldViewHolder).bind(
                item,
                coloring
            )
            is MultiSelectCustomField -> (holder as TagSelectFieldViewHolder).bind(item, coloring)
            is TreeCustomField -> throw IllegalArgumentException("Unsupported edition of custom field: $item")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EditCustomFieldViewHolder<*> {
        // These numbers must match getItemViewType; any other number throws.
        return when (viewType) {
            0 -> TextCustomFieldViewHolder.create(parent, callbacks)
            1 -> EditTextCustomFieldViewHolder.create(parent, callbacks)
            2 -> TagInputFieldViewHolder.create(parent, callbacks)
            3 -> NumberFieldViewHolder.create(parent, callbacks)
            4 -> EditUrlCustomFieldViewHolder.create(parent, callbacks)
            5 -> SpinnerCustomFieldViewHolder.create(parent, callbacks)
            6 -> EditDateCustomFieldViewHolder.create(parent, callbacks)
            7 -> EditImageCustomFieldViewHolder.create(parent, callbacks)
            8 -> TagSelectFieldViewHolder.create(parent, callbacks)
            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    private companion object
}
