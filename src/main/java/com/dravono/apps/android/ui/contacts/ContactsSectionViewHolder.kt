/*
 * Shows a section of contact tags as a nested horizontal-or-vertical list. The holder creates one
 * ContactsAdapter and attaches it to the tags RecyclerView once. Each bind replaces the adapter's
 * items and redraws them.
 */
package com.dravono.apps.android.ui.contacts

import androidx.recyclerview.widget.RecyclerView
import adapters.BaseViewHolder
import app.ui.binding.UserTagsBinding
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import app.contact.list.ContactTag
import app.di.core.AppColoring

class ContactsSectionViewHolder(
    appColoringProvider: ColoringStorage,
    binding: UserTagsBinding,
    listener: (ContactTag) -> Unit
) : BaseViewHolder<List<ContactTag>>(binding.root) {

    private val recyclerView: RecyclerView = binding.tagsList
    private val adapter = ContactsAdapter(appColoringProvider, listener)

    /**
     * The adapter is attached once at creation, so a recycled holder keeps the same adapter and
     * only its items change.
     */
    init {
        recyclerView.adapter = adapter
    }

    override fun bind(section: List<ContactTag>, coloring: AppColoring) {
        adapter.items = section
        // The whole list is replaced, so every row is redrawn rather than diffed.
        adapter.notifyDataSetChanged()
    }
}
