/*
 * Feeds PastMeeting items to PastMeetingViewHolder, creating every holder with the same callbacks
 * and binding each one with the item at its position and the current coloring.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import android.view.ViewGroup
import adapters.BaseListAdapter

class PastMeetingsRecyclerAdapter(
    private val callbacks: Callbacks
) : BaseListAdapter<PastMeeting, PastMeetingViewHolder>() {

    override fun onBindViewHolder(holder: PastMeetingViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastMeetingViewHolder {
        return PastMeetingViewHolder.create(parent, callbacks)
    }

    interface Callbacks : PastMeetingViewHolder.Callbacks
}
