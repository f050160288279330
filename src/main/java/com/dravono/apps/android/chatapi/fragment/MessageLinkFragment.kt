/*
 * Holds one link record from a chat API response: optional metadata strings and date, a required
 * url, and a required Position of two integers.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

data class MessageLinkFragment(
  val author: String?,
  val date: ZonedDateTime?,
  val description: String?,
  val imageUrl: String?,
  val lang: String?,
  val logoUrl: String?,
  val position: Position,
  val publisher: String?,
  val title: String?,
  val url: String
) : Fragment.Data {
  data class Position(
    val end: Int,
    val start: Int
  )
}
