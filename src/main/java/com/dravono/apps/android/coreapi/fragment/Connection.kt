/*
 * Holds one connection: a required note and vcardUrl, plus optional tags, creation time, event,
 * scan flag and rating, with nested Event and Tag types.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

import java.time.ZonedDateTime

data class Connection(
  val note: String,
  val tags: List<Tag>?,
  val createdAt: ZonedDateTime?,
  val event: Event?,
  val vcardUrl: String,
  val isScanned: Boolean?,
  val rating: Double?,
) : Fragment.Data {
  data class Event(
    val id: String,
    val title: String,
  )

  data class Tag(
    val value: String,
  )
}
