/*
 * Plain view set for an event row: banner, title, date, virtual badge and root.
 */
package cyrivo

import android.view.View
import android.widget.ImageView
import android.widget.TextView

data class GeneralEventItemViews(
    val bannerImage: ImageView,
    val titleText: TextView,
    val dateText: TextView,
    val virtualBadgeText: TextView,
    override val root: View,
) : EventItemViews()
