/*
 * Row holder for activity items. Its companion factory inflates the plain activity layout, gathers
 * the views into ActivityViews and hands them to an ActivityBinder. Subclasses pass in views from
 * their own layouts and extend bind. On each bind the holder replaces the inherited dateFormatter
 * with one adjusted to the item's event timezone, or with no adjustment, before the binder formats
 * the relative time.
 */
package com.dravono.apps.android.ui.notification.activity.recycler

import android.view.ViewGroup
import adapters.BaseViewHolder
import app.di.core.AppColoring
import app.ui.binding.ActivityBinding
import com.dravono.apps.android.ui.notification.activity.model.Activity
import com.dravono.apps.android.ui.notification.activity.model.EventInfo
import com.dravono.apps.core.ui.utils.getLayoutInflater

open class ActivityViewHolder<T : Activity>(
    views: ActivityViews,
    callbacks: Callbacks,
    shouldDisplaySeparator: (position: Int) -> Boolean
) : BaseViewHolder<T>(views.root) {

    /**
     * Receives item taps and seen events. Subclasses extend this interface with their own row
     * actions.
     */
    interface Callbacks {
        fun onClicked(activity: Activity)
        fun onSeen(activity: Activity)
    }

    /**
     * The binder takes the root view's context, which it uses to look up the theme background
     * color.
     */
    private val binder = ActivityBinder<T>(
        callbacks, shouldDisplaySeparator, views, views.root.context
    )

    companion object Factory {
        fun <T : Activity> create(
            parent: ViewGroup,
            callbacks: ActivityViewHolder.Callbacks,
            shouldDisplaySeparator: (position: Int) -> Boolean
        ): ActivityViewHolder<T> {
            val binding = ActivityBinding.inflate(parent.getLayoutInflater(), parent, false)
            val views = ActivityViews(
                root = binding.root,
                titleText = binding.title,
                agoText = binding.agoText,
                detailsText = binding.details,
                separator = binding.separatorIncluded.root
            )
            return ActivityViewHolder(
                views,
                callbacks,
                shouldDisplaySeparator
            )
        }
    }

    override fun bind(item: T, coloring: AppColoring) {
        super.bind(item, coloring)
        // Only EventInfo items with a non-null event get a timezone adjustment. Every other item,
        // including an EventInfo whose event is null, falls back to no adjustment.
        val adjustedDateFormatter = (item as? EventInfo)
            ?.event
            ?.let { event -> dateFormatter.withTimezoneAdjustment(event) }
            ?: dateFormatter.withNoAdjustment()
        // Rebind dateFormatter on item scope
        dateFormatter = adjustedDateFormatter
        // The current adapter position is passed so the caller's predicate can decide whether this
        // row shows its separator.
        binder.bind(item, bindingAdapterPosition, coloring, dateFormatter)
    }
}
