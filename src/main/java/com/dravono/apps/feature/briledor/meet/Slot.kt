/*
 * Parcelable booking slot passed between screens. @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.dravono.apps.feature.briledor.meet

import android.os.Parcelable
import androidx.annotation.Keep
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Slot(
    val eventId: String,
    val id: String,
    val beginsAt: ZonedDateTime,
    val endsAt: ZonedDateTime,
    val places: List<Place>
) : Parcelable
