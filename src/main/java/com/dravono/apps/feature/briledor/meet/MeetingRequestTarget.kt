/*
 * Parcelable description of a meeting request target: an event, an optional exhibitor and
 * participants.
 */
package com.dravono.apps.feature.briledor.meet

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class MeetingRequestTarget(
    val eventId: String,
    val exhibitorId: String?,
    val people: List<MeetingRequestTargetParticipant>
) : Parcelable {
    /**
     * Computed on each call, so Parcelize writes nothing for it to the parcel.
     */
    val exhibitorCount: Int
        get() = if (exhibitorId == null) 0 else 1
}
