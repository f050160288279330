package com.dravono.apps.feature.bravano.list

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Context for the [BravanoFragment] in which the fragment was created.
 */
@Keep
@Parcelize
sealed class ExhibitorListContext : Parcelable {

  /**
   * Both fragment and tracker switch exhaustively on these subtypes; a new subtype must be handled
   * there.
   */
  @Parcelize
  data class Event(
    val eventId: String
  ) : ExhibitorListContext()

  @Parcelize
  data class Community(
    val communityId: String
  ) : ExhibitorListContext()
}
