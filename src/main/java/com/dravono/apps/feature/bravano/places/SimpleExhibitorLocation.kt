/*
 * Parcelable id and name pair for a location, so it can travel in a Bundle.
 */
package com.dravono.apps.feature.bravano.places

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleExhibitorLocation(
    val id: String,
    val name: String
) : Parcelable
