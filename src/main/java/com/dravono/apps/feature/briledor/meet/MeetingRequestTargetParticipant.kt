/*
 * Holds one meeting participant's ID, first and last name, and optional image URL, parcelable for
 * passing between screens.
 */
package com.dravono.apps.feature.briledor.meet

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MeetingRequestTargetParticipant(
    val personId: String,
    val firstName: String,
    val lastName: String,
    val imageUrl: String?
) : Parcelable
