/*
 * Bundles the first free meeting slot, the participant to invite and the event id into one
 * Parcelable so they can travel together in a Bundle.
 */
package com.dravono.apps.feature.people.connection

import android.os.Parcelable
import androidx.annotation.Keep
import com.dravono.apps.feature.briledor.meet.MeetingRequestTargetParticipant
import com.dravono.apps.feature.briledor.meet.Slot
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
class MeetingSlotsWithPerson(
    val firstAvailableSlot: Slot,
    val requestParticipant: MeetingRequestTargetParticipant,
    val eventId: String
) : Parcelable
