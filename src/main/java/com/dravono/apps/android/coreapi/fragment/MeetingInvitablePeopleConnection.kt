/*
 * Holds one page of people as parsed from a GraphQL response, along with paging details and a
 * total count.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_NotInvitableMeetingReason

data class MeetingInvitablePeopleConnection(
  val nodes: List<Node>,
  val pageInfo: PageInfo,
  val totalCount: Int,
) : Fragment.Data {
  /**
   * Unlike isAvailable and person, reason is nullable, so a node can carry no reason at all.
   */
  data class Node(
    val isAvailable: Boolean,
    val person: Person,
    val reason: Core_NotInvitableMeetingReason?,
  )

  data class Person(
    val __typename: String,
    val personCardFragment: PersonCardFragment,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis,
  )
}
