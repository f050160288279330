/*
 * Typed result of a user's public-profile GraphQL fragment for Apollo; most nested wrappers pair a
 * GraphQL __typename with another fragment's data, while CommonConnections groups nodes and
 * paging.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class PublicUser(
  val __typename: String,
  val id: String,
  val biography: String?,
  val socialNetworks: List<SocialNetwork>?,
  val exhibitorList: List<ExhibitorList>?,
  val pendingRequests: List<PendingRequest>,
  val commonConnections: CommonConnections?,
  val publicPerson: PublicPerson?
) : Fragment.Data {
  data class SocialNetwork(
    val __typename: String,
    val socialNetwork: com.dravono.apps.android.coreapi.fragment.SocialNetwork
  )

  data class ExhibitorList(
    val __typename: String,
    val basicExhibitorInfo: BasicExhibitorInfo
  )

  data class PendingRequest(
    val __typename: String,
    val request: Request
  )

  data class CommonConnections(
    val nodes: List<Node>?,
    val pageInfo: PageInfo?
  )

  data class Node(
    val __typename: String,
    val basicUserInfo: BasicUserInfo?
  )

  data class PageInfo(
    val __typename: String,
    val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo
  )
}
