/*
 * Holds an exhibitor record whose exhibitor fields and optional event-linked fields come from
 * separate nested fragment types.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class BasicEventExhibitorInfo(
  val __typename: String,
  val withEvent: WithEvent?,
  val basicExhibitorInfo: BasicExhibitorInfo
) : Fragment.Data {
  data class WithEvent(
    val __typename: String,
    val basicExhibitorWithEvent: BasicExhibitorWithEvent
  )
}
