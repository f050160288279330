/*
 * A Parcelable tag that places an exhibitor carousel under one event or one community by carrying
 * its id.
 */
package com.dravono.apps.feature.bravano.details

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed class ExhibitorCarouselContext : Parcelable {

  @Keep
  @Parcelize
  data class Event(val eventId: String) : ExhibitorCarouselContext()

  @Keep
  @Parcelize
  data class Community(val communityId: String) : ExhibitorCarouselContext()
}
