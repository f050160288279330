/*
 * Packs an exhibitor id, an event id, optional map data and a list of simple locations into a
 * Parcelable that can travel in a Bundle.
 */
package com.dravono.apps.feature.bravano.places

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import maps.MapData

@Keep
@Parcelize
data class ExhibitorLocationInitData(
	val exhibitorId: String,
    val eventId: String,
	val mapData: MapData?,
	val locations: List<SimpleExhibitorLocation>
) : Parcelable
