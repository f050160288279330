/*
 * Lists EventView items as icon rows in LIST mode or as button tiles in GRID mode, both reporting
 * clicks to the same callback.
 */
package com.dravono.apps.feature.community.event.details.vh

import android.view.ViewGroup
import adapters.BaseListAdapter
import adapters.BaseViewHolder
import com.dravono.apps.feature.community.details.adapter.EventDetailsCallbacks
import com.dravono.apps.feature.community.event.details.ViewMode
import eventpage.EventView

class EventDetailsAdapter(
    private val callback: EventDetailsCallbacks,
) : BaseListAdapter<EventView, BaseViewHolder<EventView>>() {

    private var viewMode: ViewMode = ViewMode.LIST

    fun setViewMode(value: ViewMode) {
        viewMode = value
    }

    override fun onBindViewHolder(holder: BaseViewHolder<EventView>, position: Int) {
        holder.bind(items[position], coloring)
    }

    /**
     * The holder type comes from the current viewMode, not from viewType, so setViewMode has to
     * run before holders are created; this method does not replace holders built earlier.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EventView> {
        return when(viewMode) {
            ViewMode.LIST ->
                EventIconViewHolder.create(parent, callback)
            ViewMode.GRID ->
                EventButtonViewHolder.create(parent, callback)
        }
    }
}
