/*
 * Either a color resource for badge text, or no color at all.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting.converters

import androidx.annotation.ColorRes

sealed class BadgeColor {
  data class TextRes(@ColorRes val colorTextRes: Int) : BadgeColor()
  object NoColor : BadgeColor()
}
