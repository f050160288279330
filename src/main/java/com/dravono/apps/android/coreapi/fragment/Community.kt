/*
 * Holds one community's data as an Apollo GraphQL fragment result, with scalar fields at the top
 * and nested classes mirroring each sub-selection. The upcoming, past and ongoing event lists are
 * non-null, and each pairs its nodes with a totalCount. Contents, themes, profile and
 * suggestedEvents may be null. Every event node wraps an EventBasicInfo.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class Community(
    val bannerImageUrl: String?,
    val description: String?,
    val logoUrl: String?,
    val title: String?,
    val id: String,
    val name: String,
    val contents: Contents?,
    val themes: List<Theme>?,
    val profile: Profile?,
    val upcoming: Upcoming,
    val past: Past,
    val ongoing: Ongoing,
    val suggestedEvents: SuggestedEvents?
) : Fragment.Data {
  data class Contents(
    val views: List<View>
  )

  /**
   * Node, Node1, Node2 and Node3 share one shape, but each belongs to a different list (Upcoming,
   * Past, Ongoing and SuggestedEvents respectively), so the types are not interchangeable.
   */
  data class Node(
    val __typename: String,
    val eventBasicInfo: EventBasicInfo
  )

  data class Node1(
    val __typename: String,
    val eventBasicInfo: EventBasicInfo
  )

  data class Node2(
    val __typename: String,
    val eventBasicInfo: EventBasicInfo
  )

  data class Node3(
    val __typename: String,
    val eventBasicInfo: EventBasicInfo
  )

  data class Ongoing(
    val nodes: List<Node2>,
    val totalCount: Int
  )

  data class Past(
    val nodes: List<Node1>,
    val totalCount: Int
  )

  data class Profile(
    val __typename: String,
    val eventPerson: EventPerson
  )

  data class SuggestedEvents(
    val nodes: List<Node3>,
    val totalCount: Int
  )

  data class Theme(
    val isDefault: Boolean?,
    val theme: Theme1?
  )

  data class Theme1(
    val primaryColor: String?,
    val textColor: String?,
    val buttonsColor: String?
  )

  data class Upcoming(
    val nodes: List<Node>,
    val totalCount: Int
  )

  data class View(
    val __typename: String,
    val communityViewFragment: CommunityViewFragment
  )
}
