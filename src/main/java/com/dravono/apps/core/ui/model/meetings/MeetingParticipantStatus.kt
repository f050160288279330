/*
 * Lists the participant statuses shown in the UI. Each constant bundles a drawable, a color and a
 * string resource id, so a view can render a status from this one value. The enum is Parcelable
 * through @Parcelize, so it can be put into a Bundle or an Intent.
 */
package com.dravono.apps.core.ui.model.meetings

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources2.ColorIds
import app.resources2.Drawables
import app.resources2.StringIds
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MeetingParticipantStatus(
    @DrawableRes val iconRes: Int,
    @ColorRes val colorRes: Int,
    @StringRes val textRes: Int,
) : Parcelable {

    CONFIRMED(
        iconRes = Drawables.confirmedIcon,
        colorRes = ColorIds.confirmedColor,
        textRes = StringIds.confirmedText,
    ),
    /**
     * DECLINED and NO_SHOW share dangerColor, so the color alone cannot tell them apart, but their
     * icon and text differ.
     */
    DECLINED(
        iconRes = Drawables.declinedIcon,
        colorRes = ColorIds.dangerColor,
        textRes = StringIds.declinedText,
    ),
    PENDING(
        iconRes = Drawables.pendingIcon,
        colorRes = ColorIds.pendingColor,
        textRes = StringIds.pendingText,
    ),
    NO_SHOW(
        iconRes = Drawables.noShowIcon,
        colorRes = ColorIds.dangerColor,
        textRes = StringIds.noShowText,
    )
}
