/*
 * Fills the header views shared by every activity row and styles the row by whether its item has
 * been seen. Each view holder builds one binder over its ActivityViews and calls bind on every
 * rebind, passing a date formatter it has already adjusted for that item. Unseen rows get a faint
 * secondary-color background tint and the active hour style. Seen rows keep the theme background.
 */
package com.dravono.apps.android.ui.notification.activity.recycler

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.StyleRes
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import app.date.format.AdjustingDateFormatter
import app.di.core.AppColoring
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.notification.activity.model.Activity
import com.dravono.apps.core.ui.utils.getContextColor

class ActivityBinder<ACTIVITY : Activity>(
    private val callbacks: ActivityViewHolder.Callbacks,
    private val shouldDisplaySeparator: (position: Int) -> Boolean,
    private val views: ActivityViews,
    private val context: Context
) {

    private fun tintFor(seen: Boolean, coloring: AppColoring): ColorStateList? {
        return if (seen) {
            // No tint for theme background color
            null
        } else {
            // A ratio of 0.96 weights the blend almost entirely toward the theme background, so
            // only 4% of the secondary color remains, giving unseen rows a faint wash.
            val blendedBackgroundRatio = 0.96f
            val blendedColor = ColorUtils.blendARGB(
                coloring.secondaryColor,
                context.getContextColor(R.color.theme_background),
                blendedBackgroundRatio
            )
            ColorStateList.valueOf(blendedColor)
        }
    }

    @StyleRes
    private fun styleFor(seen: Boolean): Int =
        if (seen) {
            R.style.HourIndicator
        } else {
            R.style.HourIndicator_Active
        }

    fun bind(item: ACTIVITY, adapterPosition: Int, coloring: AppColoring, dateFormatter: AdjustingDateFormatter) {
        views.titleText.text = item.title
        views.detailsText.text = item.details
        views.agoText.text = dateFormatter.formatAgo(item.sentAt).trim()
        views.separator.isVisible = shouldDisplaySeparator(adapterPosition)

        // Both branches assign the tint on every bind, so a recycled row that showed an unseen
        // item loses its tint once it shows a seen one.
        views.root.backgroundTintList = tintFor(item.seen, coloring)
        // If the style sets a text color, applying it here first means the unseen color set just
        // below is not overwritten by the style.
        TextViewCompat.setTextAppearance(views.agoText, styleFor(item.seen))

        views.agoText.apply {
            if (!item.seen) {
                setTextColor(coloring.secondaryColor)
            }
        }

        // One tap reports the click and then the seen event, in that order. The listener is
        // replaced on each bind, so it always captures the current item.
        views.root.setOnClickListener {
            callbacks.onClicked(item)
            callbacks.onSeen(item)
        }
    }
}
