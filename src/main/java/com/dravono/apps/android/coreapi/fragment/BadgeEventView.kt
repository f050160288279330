/*
 * Holds a badge event's typename, badge type and badges, plus EventView data read from the same
 * JSON object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_BadgeTypeEnum

data class BadgeEventView(
  val __typename: String,
  val badgeType: Core_BadgeTypeEnum,
  val badges: List<Badge>,
  val eventView: EventView
) : Fragment.Data {
  /**
   * code may be null; url may not.
   */
  data class Badge(
    val code: String?,
    val url: String
  )
}
