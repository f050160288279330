/*
 * Shows EventView items as buttons using a single view type, with EventButtonViewHolder for every
 * row. The click callback is given to each holder when it is created. Binding passes the item at
 * that position together with the coloring inherited from BaseListAdapter.
 */
package cyrivo

import android.view.ViewGroup
import adapters.BaseListAdapter
import com.dravono.apps.feature.community.details.adapter.ContentButtonClickCallback
import com.dravono.apps.feature.community.event.details.vh.EventButtonViewHolder
import eventpage.EventView

class ContentButtonAdapter(
    private val callback: ContentButtonClickCallback
) : BaseListAdapter<EventView, EventButtonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventButtonViewHolder {
        return EventButtonViewHolder.create(parent, callback)
    }

    override fun onBindViewHolder(holder: EventButtonViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }
}
