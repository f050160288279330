/*
 * Display data for one event link: id, name, packed color int and optional image URLs.
 */
package eventpage

import androidx.annotation.ColorInt

data class EventView(
    val viewId: String,
    val name: String,
    @ColorInt
    val color: Int,
    val iconImageUrl: String?,
    val backgroundImageUrl: String?
)
