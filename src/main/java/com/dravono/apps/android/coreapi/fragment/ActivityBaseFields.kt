/*
 * Holds base activity fields from a GraphQL fragment, with an optional event that wraps
 * EventBasicInfo.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

import java.time.ZonedDateTime

data class ActivityBaseFields(
  val id: String,
  val date: ZonedDateTime,
  val seen: Boolean,
  val event: Event?,
) : Fragment.Data {
  data class Event(
    val __typename: String,
    val eventBasicInfo: EventBasicInfo,
  )
}
