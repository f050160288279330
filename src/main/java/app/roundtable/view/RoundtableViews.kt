/*
 * Groups the five views of one roundtable row that RoundtableItemBinder reads and writes.
 */
package app.roundtable.view

import android.widget.ImageView
import android.widget.TextView

class RoundtableViews(
    val iconPlaceholderText: TextView,
    val typeText: TextView,
    val boothText: TextView,
    val logoImage: ImageView,
    val nameText: TextView,
)
