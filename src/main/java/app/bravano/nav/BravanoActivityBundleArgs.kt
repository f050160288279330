package app.bravano.nav

import androidx.annotation.ColorInt

/**
 * Arguments for opening the bravano activity.
 */
data class BravanoActivityBundleArgs(
    val context: ActivityTarget,
    val viewId: String,
    val label: String,
    @ColorInt var color: Int
)
