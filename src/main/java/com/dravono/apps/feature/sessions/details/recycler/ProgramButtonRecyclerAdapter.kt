/*
 * List adapter for EventView rows: each row it creates gets the shared callbacks, and binding
 * pairs the item at that position with the adapter's current coloring.
 */
package com.dravono.apps.feature.sessions.details.recycler

import android.view.ViewGroup
import adapters.BaseListAdapter
import eventpage.EventView

class ProgramButtonRecyclerAdapter(
    private val callbacks: Callbacks
) : BaseListAdapter<EventView, ButtonListViewHolder>() {

    interface Callbacks : ButtonListViewHolder.Callbacks

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonListViewHolder {
        return ButtonListViewHolder.create(parent, callbacks)
    }

    override fun onBindViewHolder(holder: ButtonListViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }
}
