/*
 * Holds a GraphQL fragment with an id, a title, zoned start and end times, and an optional graded
 * evaluation with an optional comment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

data class Session(
  val id: String,
  val title: String,
  val beginsAt: ZonedDateTime,
  val endsAt: ZonedDateTime,
  val evaluation: Evaluation?
) : Fragment.Data {
  data class Evaluation(
    val grade: Double,
    val comment: String?
  )
}
