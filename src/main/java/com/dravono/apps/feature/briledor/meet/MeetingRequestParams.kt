/*
 * Parcelable holder for the first free slot, an optional chosen slot and the meeting request
 * target.
 */
package com.dravono.apps.feature.briledor.meet

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
internal data class MeetingRequestParams(
    val firstAvailableSlot: Slot,
    val selectedSlot: Slot?,
    val requestTarget: MeetingRequestTarget,
) : Parcelable
