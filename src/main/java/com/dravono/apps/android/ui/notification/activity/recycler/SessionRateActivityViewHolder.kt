/*
 * Row holder for session-rating activities. It reuses ActivityViewHolder for the header and adds a
 * rating bar and a loader from the same binding. While an item is loading, the loader shows and
 * the bar turns invisible; otherwise the bar shows and the loader is gone. A touch listener
 * reports the chosen rating when the finger lifts, through the extended onRate callback, and then
 * marks the item seen.
 */
package com.dravono.apps.android.ui.notification.activity.recycler

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.di.core.AppColoring
import app.ui.binding.SessionRateNotifBinding
import com.dravono.apps.android.ui.notification.activity.model.SessionRateActivity
import com.dravono.apps.core.ui.utils.applyColoringToRatingBar
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.widget.DravonoLoader

class SessionRateActivityViewHolder private constructor(
    binding: SessionRateNotifBinding,
    views: ActivityViews,
    private val callbacks: Callbacks,
    shouldDisplaySeparator: (position: Int) -> Boolean
) : ActivityViewHolder<SessionRateActivity>(views, callbacks, shouldDisplaySeparator) {
    /**
     * Adds the rating action to the base callbacks. One object receives taps, seen events and
     * ratings.
     */
    interface Callbacks : ActivityViewHolder.Callbacks {
        fun onRate(activity: SessionRateActivity, rating: Float)
    }

    private val ratingBar = binding.ratingBar
    private val loader: DravonoLoader = binding.loader

    companion object ViewHolderFactory {
        fun create(
            parent: ViewGroup,
            callbacks: Callbacks,
            shouldDisplaySeparator: (position: Int) -> Boolean
        ): SessionRateActivityViewHolder {
            val binding = SessionRateNotifBinding.inflate(parent.getLayoutInflater(), parent, false)
            val views = ActivityViews(
                root = binding.root,
                titleText = binding.header.titleText,
                agoText = binding.header.agoText,
                detailsText = binding.header.details,
                separator = binding.separator.root
            )
            return SessionRateActivityViewHolder(
                binding,
                views,
                callbacks,
                shouldDisplaySeparator
            )
        }
    }

    override fun bind(item: SessionRateActivity, coloring: AppColoring) {
        super.bind(item, coloring)
        // A missing current rate shows as zero stars.
        ratingBar.rating = item.currentRate ?: 0f
        ratingBar.applyColoringToRatingBar(coloring)
        // INVISIBLE rather than GONE keeps the bar's space in the layout while the loader is
        // shown.
        ratingBar.visibility = if (item.isLoading) View.INVISIBLE else View.VISIBLE
        loader.setColoring(coloring)
        loader.visibility = if (item.isLoading) View.VISIBLE else View.GONE
        ratingBar.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Posting defers the read until after the bar's own onTouchEvent below has handled
                // this ACTION_UP. By then ratingBar.rating holds the value where the finger
                // lifted.
                ratingBar.post {
                    callbacks.onRate(item, ratingBar.rating)
                    callbacks.onSeen(item)
                }
            }

            // Every event, including ACTION_UP, still reaches the bar's own handler. That keeps
            // normal dragging, and its result decides whether the touch is consumed.
            view.onTouchEvent(event)
        }
    }
}
