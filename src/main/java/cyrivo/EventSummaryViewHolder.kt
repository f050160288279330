/*
 * Shows one EventItem in the summary layout with banner, title, date period, virtual badge and an
 * arrow button. Click listeners are attached once in init and read the holder's current item when
 * tapped, so rebinding never has to replace them. Only create can build it: it inflates the
 * binding against the parent without attaching it and then calls the private constructor.
 */
package cyrivo

import android.view.ViewGroup
import androidx.core.view.isVisible
import adapters.BaseViewHolder
import app.binding.videos.EventSummaryViewBinding
import app.community.ui.EventItem
import app.di.core.AppColoring
import app.bravano.nav.DialogBadgeBinding
import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.community.details.adapter.EventItemCallbacks

class EventSummaryViewHolder private constructor(private val binding: EventSummaryViewBinding, callbacks: EventItemCallbacks) :
    BaseViewHolder<EventItem>(binding.root) {

    init {
        itemView.setOnClickListener {
            // item is read when the tap happens, so it reflects the latest bind rather than the
            // state at construction.
            callbacks.onEventClicked(item)
        }
        // The arrow button behaves like a click on the whole item
        binding.arrowButton.setOnClickListener {
            itemView.performClick()
        }
    }

    override fun bind(item: EventItem, coloring: AppColoring) {
        super.bind(item, coloring)
        binding.bannerImage.loadOptimizedImage(item.imageUrl, DialogBadgeBinding.placeholder)
        // Hides the separator for the first row only, so no line sits above the list.
        binding.separatorView.isVisible = layoutPosition > 0
        binding.titleText.text = item.title
        binding.dateText.text = dateFormatter.formatPeriod(item.beginDate, item.endDate)
        binding.virtualBadgeText.isVisible = item.eventType == EventType.VIRTUAL

        // The arrow uses the coloring's secondary colour, while the title uses its text colour.
        binding.arrowButton.backgroundTintList = coloring.secondaryColor.toColorStateList()
        binding.titleText.setTextColor(coloring.textColor)
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: EventItemCallbacks): EventSummaryViewHolder {
            val binding = EventSummaryViewBinding.inflate(parent.getLayoutInflater(), parent, false)
            return EventSummaryViewHolder(binding, callbacks)
        }
    }
}
