/*
 * Holds a custom activity read from a GraphQL fragment: a title and message, a resource that may
 * be one of several concrete types, and the shared base activity fields.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

data class CustomActivity(
  val __typename: String,
  val content: Content,
  val resource: Resource,
  val activityBaseFields: ActivityBaseFields
) : Fragment.Data {
  data class Content(
    val title: String,
    val message: String
  )

  /**
   * Callers find the resource's concrete type by checking which on-field is non-null; __typename
   * gives the raw type name.
   */
  data class Resource(
    val __typename: String,
    val onCore_Planning: OnCore_Planning?,
    val onCore_Exhibitor: OnCore_Exhibitor?,
    val onCore_Event: OnCore_Event?,
    val onCore_ActivityRedirectUrl: OnCore_ActivityRedirectUrl?
  )

  data class OnCore_Planning(
    val id: String,
    val title: String,
    val beginsAt: ZonedDateTime,
    val endsAt: ZonedDateTime
  )

  data class OnCore_Exhibitor(
    val id: String,
    val name: String,
    val logoUrl: String?,
    val description: String?
  )

  data class OnCore_Event(
    val __typename: String,
    val eventBasicInfo: EventBasicInfo
  )

  data class OnCore_ActivityRedirectUrl(
    val url: String
  )
}
