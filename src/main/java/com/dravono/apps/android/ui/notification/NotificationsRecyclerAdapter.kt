/*
 * Turns a list of NotificationItem into RecyclerView rows with sticky-header support.
 * getItemViewType maps each item to an integer type, and onCreateViewHolder maps that integer to a
 * holder. onBindViewHolder then casts the holder back by item class, so the three tables must
 * agree or a cast or the unsupported-type exception fails at runtime. Each activity row receives a
 * lambda that reads items at call time to decide on a separator. isSameItem narrows the comparison
 * for headers and activities before falling back to the base adapter.
 */
package com.dravono.apps.android.ui.notification

import com.dravono.apps.core.ui.utils.getLayoutInflater
import app.notification.model.ConnectionActivity
import app.notification.model.EventActivity
import app.notification.model.ExhibitorActivity
import app.notification.model.MeetingActivity
import app.notification.model.SimpleCustomActivity
import app.notification.model.UrlActivity
import adapters.BaseViewHolder
import adapters.ShimmerViewHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.ui.notification.activity.model.Activity
import com.dravono.apps.android.ui.notification.activity.model.SessionCustomActivity
import com.dravono.apps.android.ui.notification.activity.model.SessionRateActivity
import com.dravono.apps.android.ui.notification.activity.model.SessionReminderActivity
import com.dravono.apps.android.ui.notification.activity.recycler.ActivityViewHolder
import com.dravono.apps.android.ui.notification.activity.recycler.ConnectionActivityViewHolder
import com.dravono.apps.android.ui.notification.activity.recycler.ExhibitorActivityViewHolder
import com.dravono.apps.android.ui.notification.activity.recycler.MeetingActivityViewHolder
import com.dravono.apps.android.ui.notification.activity.recycler.SessionActivityViewHolder
import com.dravono.apps.android.ui.notification.activity.recycler.SessionRateActivityViewHolder
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import app.ui.binding.ActivitySkeletonBinding
import app.ui.binding.ItemNotifRequestsSkeletonBinding
import sticky.header.StickyHeaderAdapter

class NotificationsRecyclerAdapter(
    private val callbacks: Callbacks,
    private val appColoringProvider: ColoringStorage
) : StickyHeaderAdapter<NotificationItem, RecyclerView.ViewHolder>() {

    /**
     * One object implements every holder's callback interface, so the same callbacks instance is
     * handed to each create call below.
     */
    interface Callbacks : ActivityViewHolder.Callbacks,
            MeetingActivityViewHolder.Callbacks,
            ConnectionActivityViewHolder.Callbacks,
            SessionRateActivityViewHolder.Callbacks,
            HeaderViewHolder.Callbacks,
            HorizontalRequestsViewHolder.Callbacks

    /**
     * View type numbers must be distinct because onCreateViewHolder dispatches on them; types that
     * share a holder class, such as SESSION and SESSION_CUSTOM, still keep separate recycle pools,
     * since RecyclerView pools by view type.
     */
    companion object {
        private const val HORIZONTAL_REQUESTS = 0
        private const val ACTIVITY_DEFAULT = 1
        private const val ACTIVITY_CONNECTION = 2
        private const val ACTIVITY_APPOINTMENT = 3
        private const val ACTIVITY_SESSION = 4
        private const val ACTIVITY_SESSION_RATE = 5
        private const val ACTIVITY_URL= 6
        private const val ACTIVITY_EXHIBITOR= 7
        private const val ACTIVITY_EVENT= 8
        private const val ACTIVITY_SESSION_CUSTOM= 9
        private const val PLACEHOLDER = -1
        private const val NOTIF_EMPTY = -2
        private const val HEADER = Int.MAX_VALUE
    }

    private fun createShimmerViewHolder(parent: ViewGroup): ShimmerViewHolder {
        val binding = ActivitySkeletonBinding.inflate(parent.getLayoutInflater(), parent, false)
        return ShimmerViewHolder(binding.root, binding.shimmer, null)
    }

    private fun createPlaceholderViewHolder(parent: ViewGroup): ShimmerViewHolder {
        val binding = ItemNotifRequestsSkeletonBinding.inflate(parent.getLayoutInflater(), parent, false)
        return ShimmerViewHolder(binding.root, binding.shimmer, null)
    }

    /**
     * Checks run top to bottom and the first match wins, so an activity implementing two of these
     * types gets the earlier one; SimpleCustomActivity and unknown kinds both land on
     * ACTIVITY_DEFAULT.
     */
    private fun getActivityViewType(activity: Activity): Int = when (activity) {
        is ConnectionActivity -> ACTIVITY_CONNECTION
        is MeetingActivity -> ACTIVITY_APPOINTMENT
        is SessionReminderActivity -> ACTIVITY_SESSION
        is SessionRateActivity -> ACTIVITY_SESSION_RATE
        is UrlActivity -> ACTIVITY_URL
        is ExhibitorActivity -> ACTIVITY_EXHIBITOR
        is EventActivity -> ACTIVITY_EVENT
        is SessionCustomActivity -> ACTIVITY_SESSION_CUSTOM
        is SimpleCustomActivity -> ACTIVITY_DEFAULT
        // Activity is not sealed (its implementations live in app.notification.model); any other
        // kind gets the plain row.
        else -> ACTIVITY_DEFAULT
    }

    // A separator is shown when the previous row is also an activity.
    private fun shouldDisplaySeparator(position: Int): Boolean =
        position > 0 && items[position - 1] is ActivityItem

    /**
     * As an expression over the sealed NotificationItem with no else, this when must cover every
     * subclass, so a new item kind fails to compile here until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int =
        when (val item = items[position]) {
            is NotificationsEmpty -> NOTIF_EMPTY
            is PlaceholderItem -> PLACEHOLDER
            is HorizontalRequestsItem -> HORIZONTAL_REQUESTS
            is HeaderItem -> HEADER
            is ActivityItem -> getActivityViewType(item.activity)
        }

    /**
     * Each cast trusts that the holder was created for the type getItemViewType returned at this
     * position; the activity holder is cast to BaseViewHolder<Activity> without a runtime check of
     * its type argument, and NotificationsEmpty and PlaceholderItem bind with no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is NotificationsEmpty, PlaceholderItem -> (holder as ShimmerViewHolder).bind()
            is ActivityItem -> (holder as BaseViewHolder<Activity>).bind(item.activity, coloring)
            is HorizontalRequestsItem -> (holder as HorizontalRequestsViewHolder).bind(item,coloring)
            is HeaderItem -> (holder as HeaderViewHolder).bind(item, coloring)
        }
    }

    /**
     * Several view types share one holder class: URL and EVENT reuse ActivityViewHolder, and
     * SESSION_CUSTOM reuses SessionActivityViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            HEADER -> HeaderViewHolder.create(parent, callbacks)
            NOTIF_EMPTY -> createPlaceholderViewHolder(parent)
            PLACEHOLDER -> createShimmerViewHolder(parent)
            // Only the requests row receives appColoringProvider; the other holders get callbacks
            // alone.
            HORIZONTAL_REQUESTS -> HorizontalRequestsViewHolder.create(parent, appColoringProvider, callbacks)
            // Each activity holder gets a lambda taking a position; with items [HeaderItem,
            // ActivityItem, ActivityItem] it yields false at 1 and true at 2, and it is always
            // false at 0.
            ACTIVITY_CONNECTION -> ConnectionActivityViewHolder.create(parent, callbacks) {
                shouldDisplaySeparator(
                    it
                )
            }
            ACTIVITY_APPOINTMENT -> MeetingActivityViewHolder.create(parent, callbacks) {
                shouldDisplaySeparator(
                    it
                )
            }
            ACTIVITY_SESSION, ACTIVITY_SESSION_CUSTOM -> SessionActivityViewHolder.create(parent, callbacks) {
                shouldDisplaySeparator(
                    it
                )
            }
            ACTIVITY_SESSION_RATE -> SessionRateActivityViewHolder.create(parent, callbacks) {
                shouldDisplaySeparator(
                    it
                )
            }
            ACTIVITY_DEFAULT , ACTIVITY_URL, ACTIVITY_EVENT -> ActivityViewHolder.create<Activity>(parent, callbacks) {
                shouldDisplaySeparator(
                    it
                )
            }
            ACTIVITY_EXHIBITOR -> ExhibitorActivityViewHolder.create(parent, callbacks) {
                shouldDisplaySeparator(
                    it
                )
            }
            else -> throw IllegalArgumentException("Unsupported viewType=$viewType")
        }

    // Headers compare by action button, activities by their seen state.
    override fun isSameItem(oldItem: NotificationItem, newItem: NotificationItem): Boolean =
        when {
            // Two headers match when their action buttons are equal, even if id or text differ;
            // two activities match when seen is equal, whatever else changed; any other pair,
            // including mixed kinds, goes to the base implementation.
            oldItem is HeaderItem && newItem is HeaderItem -> oldItem.actionButton == newItem.actionButton
            oldItem is ActivityItem && newItem is ActivityItem ->
                oldItem.activity.seen == newItem.activity.seen
            else -> super.isSameItem(oldItem, newItem)
        }
}
