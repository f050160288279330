/*
 * Chooses a layout from each item's group type and always wraps the resulting view set in
 * EventItemViewHolder. getItemViewType gives a code from 0 to 3, and onCreateViewHolder turns that
 * code into a binding and the matching views object. Binding simply forwards the item and the
 * inherited coloring, so the differences between group types come only from the layout and views
 * class picked at creation.
 */
package cyrivo

import android.view.ViewGroup
import adapters.BaseListAdapter
import adapters.BaseViewHolder
import app.binding.videos.EventSummaryBigBinding
import app.binding.videos.EventSummaryBinding
import app.binding.videos.EventSummarySmallBinding
import app.community.ui.EventItem
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.community.details.adapter.EventItemCallbacks
import com.dravono.apps.feature.community.model.EventGroupType

/**
 * List adapter for event in Community screen.
 * Contains 3 types of views, base on Event Group type :
 * 1. Small - used for [EventGroupType.ONGOING]
 * 2. Big - used for [EventGroupType.UPCOMING] and [EventGroupType.PAST]
 * 3. Suggested Big - used for [EventGroupType.SUGGESTED]
 */
class EventListAdapter(
    private val eventItemCallbacks: EventItemCallbacks
) : BaseListAdapter<EventItem, BaseViewHolder<EventItem>>(){

    /**
     * UPCOMING and PAST get separate codes but share one layout in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position].eventGroupType) {
        EventGroupType.ONGOING -> 0
        EventGroupType.UPCOMING -> 1
        EventGroupType.PAST -> 2
        EventGroupType.SUGGESTED -> 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EventItem> = when (viewType) {
        0 -> {
            // In the small layout the fields sit inside an included layout, while the root is the
            // outer binding's root.
            val binding = EventSummarySmallBinding.inflate(parent.getLayoutInflater(), parent, false)
            GeneralEventItemViews(
                bannerImage = binding.eventSummerySmallIncluded.bannerImage,
                titleText = binding.eventSummerySmallIncluded.titleText,
                dateText = binding.eventSummerySmallIncluded.dateText,
                virtualBadgeText = binding.eventSummerySmallIncluded.virtualBadgeText,
                root = binding.root,
            )
        }

        // Codes 1 and 2 build identical view sets from the plain summary layout.
        1, 2 -> {
            val binding = EventSummaryBinding.inflate(parent.getLayoutInflater(), parent, false)
            GeneralEventItemViews(
                bannerImage = binding.bannerImage,
                titleText = binding.titleText,
                dateText = binding.dateText,
                virtualBadgeText = binding.virtualBadgeText,
                root = binding.root,
            )
        }

        3 -> {
            val binding = EventSummaryBigBinding.inflate(parent.getLayoutInflater(), parent, false)
            val includedBig = binding.eventSummaryBigIncluded

            // The inner views take the outer binding's root, so both views objects share one root.
            val eventItemView = GeneralEventItemViews(
                bannerImage = includedBig.bannerImage,
                titleText = includedBig.titleText,
                dateText = includedBig.dateText,
                virtualBadgeText = includedBig.virtualBadgeText,
                root = binding.root
            )

            CyriVoItemViews(
                eventItemViews = eventItemView,
                arrowButton = includedBig.arrowButton,
                topBarView = binding.topBar,
                root = binding.root
            )
        }

        else -> {
            // getItemViewType only yields 0 to 3, so this is reached only if another caller passes
            // a different code.
            throw IllegalArgumentException("Not supported viewType: $viewType")
        }
    }.let { EventItemViewHolder.create(it, eventItemCallbacks) }

    override fun onBindViewHolder(holder: BaseViewHolder<EventItem>, position: Int) {
        holder.bind(items[position], coloring)
    }

    private companion object
}
