package cyrivo

import android.view.ViewGroup
import adapters.BaseListAdapter
import com.dravono.apps.feature.community.details.adapter.ContentButtonClickCallback
import com.dravono.apps.feature.community.event.details.viewholder.ContentButtonViewHolder
import eventpage.EventView

/**
 * All items share one view type and the same click callback.
 */
class ContentButtonAdapter(
    private val callback: ContentButtonClickCallback
) : BaseListAdapter<EventView, ContentButtonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentButtonViewHolder {
        return ContentButtonViewHolder.Companion.create(parent, callback)
    }

    override fun onBindViewHolder(holder: ContentButtonViewHolder, position: Int) {
        // Each bind passes the adapter's current coloring alongside the item.
        holder.bind2(items[position], coloring)
    }
}
