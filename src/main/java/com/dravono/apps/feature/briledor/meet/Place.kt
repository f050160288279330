/*
 * Carries a selectable meeting place whose optional group decides which header it is listed under.
 */
package com.dravono.apps.feature.briledor.meet

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Place(
    val id: String,
    val name: String,
    val group: String?
) : Parcelable
