/*
 * Adapter for the row of people inside one horizontal section. For each bound item it sets a click
 * listener that passes the person to Callbacks, then binds the profile renderer and colors it with
 * the adapter's current coloring. It also tints the top bar, then shows or hides it by the
 * displayTopBar flag fixed at construction.
 */
package com.dravono.apps.feature.people.list.list.adapter

import adapters.BaseListAdapter
import adapters.BaseViewHolder
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import binding.PeopleHorizontalItemBinding
import app.contacts.SimpleEventPerson
import com.dravono.apps.core.ui.model.SimplePersonProfile
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import app.resources2.ColorIds

/**
 * Used by the PeopleHorizontalListViewHolder
 */
class PeopleHorizontalRecyclerAdapter(
    private val callbacks: Callbacks,
    private val displayTopBar: Boolean
): BaseListAdapter<SimpleEventPerson, PeopleHorizontalRecyclerAdapter.PersonViewHolder>() {

    interface Callbacks {
        fun onSinglePersonClicked(person: SimpleEventPerson)
    }

    private fun onPersonClick(item: SimpleEventPerson, view: View) {
        callbacks.onSinglePersonClicked(item)
    }

    override fun onBindViewHolder(holder: PersonViewHolder, position: Int) {
        val item = items[position]
        // The listener captures the item bound here, and the next rebind of this holder replaces
        // it.
        holder.itemView.setOnClickListener { onPersonClick(item, it) }
        val renderer = holder.binding.profileView.userDataRenderer
        renderer.bind(item)
        // coloring is read at bind time, so a later change reaches only rows bound afterwards.
        renderer.applyColoring(coloring)

        val topBar = holder.binding.topBar
        // The tint is resolved from the view's context on every bind.
        topBar.backgroundTintList = ColorStateList.valueOf(topBar.context.getContextColor(ColorIds.topBarBackground))
        topBar.visibility = if (displayTopBar) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonViewHolder {
        val binding = PeopleHorizontalItemBinding.inflate(parent.getLayoutInflater(), parent, false)
        return PersonViewHolder(binding, callbacks)
    }

    inner class PersonViewHolder(
        val binding: PeopleHorizontalItemBinding,
        private val callbacks: Callbacks
    ) : BaseViewHolder<SimplePersonProfile>(binding.root)
}
