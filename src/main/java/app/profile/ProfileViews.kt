/*
 * Bundles the text and image views of one person profile for PersonProfileBinder to fill.
 */
package app.profile

import android.widget.ImageView
import android.widget.TextView

class ProfileViews(
    val nameText: TextView,
    val organizationText: TextView,
    val positionText: TextView,
    val photoPlaceholderText: TextView,
    val photoImage: ImageView,
    val onlineIndicatorImage: ImageView,
)
