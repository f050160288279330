/*
 * Shows one section of custom fields: a header, a nested list run by its own
 * CustomFieldRecyclerAdapter, and an edit button that is visible only for editable sections. The
 * same callbacks object serves the nested adapter for image clicks and the edit button.
 */
package com.dravono.apps.core.ui.adapter.customField

import app.form.field.CustomFieldSection
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import adapters.BaseViewHolder

import databinding.CustomFieldSectionBinding


import app.di.core.AppColoring

import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext

/** View holder for a section of custom fields. Clicking "Edit" reports the section
 * through [Callbacks]. */
class CustomFieldSectionViewHolder(
    private val binding: CustomFieldSectionBinding,
    callbacks: Callbacks
) : BaseViewHolder<CustomFieldSection>(binding.root) {
    /**
     * Extends the adapter's callbacks so that one object can handle both the nested list and the
     * edit button.
     */
    interface Callbacks : CustomFieldRecyclerAdapter.Callbacks {
        fun onEditCustomFieldsClicked(section: CustomFieldSection)
    }

    private val adapter = CustomFieldRecyclerAdapter(callbacks)
    private val recyclerView = binding.recyclerView
    private val editButton = binding.editButton
    private val header = binding.header

    init {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(getViewHolderContext())
        editButton.setOnClickListener {
            // Reads item when the button is clicked instead of capturing a section here, since the
            // holder is reused for different sections.
            callbacks.onEditCustomFieldsClicked(item)
        }
    }

    override fun bind(item: CustomFieldSection, coloring: AppColoring) {
        super.bind(item, coloring)
        header.text = item.title.text
        adapter.setItems(item.fields)
        editButton.isVisible = item.isEditable
        adapter.coloring = coloring
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks) = CustomFieldSectionViewHolder(
            CustomFieldSectionBinding.inflate(parent.getLayoutInflater(), parent, false),
            callbacks
        )
    }
}
