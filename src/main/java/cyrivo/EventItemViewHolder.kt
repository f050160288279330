/*
 * Binds an EventItem into one of two view sets: the plain GeneralEventItemViews, or
 * CyriVoItemViews, which wraps a plain set and adds an arrow button and a top bar. Both paths
 * share bindGeneralViews for image, title, date and virtual badge. Clicks on the item, and in the
 * second case on the arrow, reach callbacks.onEventClicked.
 */
package cyrivo

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import adapters.BaseViewHolder
import app.community.ui.EventItem
import app.di.core.AppColoring
import app.bravano.nav.ColorResources
import app.bravano.nav.DialogBadgeBinding
import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.community.details.adapter.EventItemCallbacks

class EventItemViewHolder(private val views: EventItemViews, private val callbacks: EventItemCallbacks) :
    BaseViewHolder<EventItem>(views.root) {

    override fun bind(item: EventItem, coloring: AppColoring) {
        super.bind(item, coloring)
        // Set again on every bind, so a recycled holder reports the item it currently shows.
        itemView.setOnClickListener {
            callbacks.onEventClicked(item)
        }
        when (views) {
            is GeneralEventItemViews -> bindGeneralViews(views, coloring.textColor, item)
            is CyriVoItemViews -> {
                bindGeneralViews(views.eventItemViews, coloring.textColor, item)
                // Arrow tint and top bar use the fixed background colour resource, not the passed
                // coloring.
                views.arrowButton.backgroundTintList = ContextCompat.getColor(getViewHolderContext(), ColorResources.background).toColorStateList()
                views.topBarView.setBackgroundColor(ContextCompat.getColor(getViewHolderContext(), ColorResources.background))
                // The arrow button takes its own taps: it passes them on to the whole item.
                views.arrowButton.setOnClickListener { itemView.performClick() }
            }
        }
    }

    private fun bindGeneralViews(views: GeneralEventItemViews, @ColorInt textColor: Int, item: EventItem) {
        views.bannerImage.loadOptimizedImage(item.imageUrl, DialogBadgeBinding.placeholder)
        views.titleText.text = item.title
        // dateFormatter comes from BaseViewHolder and turns the begin/end pair into one period
        // string.
        views.dateText.text = dateFormatter.formatPeriod(item.beginDate, item.endDate)
        // Hidden for every event type except VIRTUAL, so a recycled row never keeps a stale badge.
        views.virtualBadgeText.isVisible = item.eventType == EventType.VIRTUAL
        // The title is the only view that takes the coloring's text colour.
        views.titleText.setTextColor(textColor)
    }

    companion object {
        fun create(views: EventItemViews, callbacks: EventItemCallbacks) =
            EventItemViewHolder(views, callbacks)
    }
}
