/*
 * Pairs a string resource id with a drawable resource id.
 */
package app.contacts

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TextAndIconRes(@StringRes val textRes: Int, @DrawableRes val iconRes: Int)
