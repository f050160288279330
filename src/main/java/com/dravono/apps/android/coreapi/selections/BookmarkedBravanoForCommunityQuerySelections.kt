package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.BasicExhibitorInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_CommunitiesConnection
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_BravanoConnection
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

/**
 * Selection tree for the bookmarked bravano of one community. Each private list is the
 * sub-selection of the field that uses it. Kotlin initialises object properties top to bottom, so
 * a list must be declared above the field that reads it, or that field gets null.
 */
object BookmarkedBravanoForCommunityQuerySelections {
  /**
   * __typename is fetched beside the fragment so the returned object's type can be matched against
   * the Core_Exhibitor type condition before the fragment's fields are read.
   */
  private val nodes1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_Exhibitor",
      listOf(
        "Core_Exhibitor"
      )
    ).selections(
      BasicExhibitorInfoSelections.__root
    ).build()
  )

  private val pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_PageInfo",
      listOf(
        "Core_PageInfo"
      )
    ).selections(
      PageInfoBisSelections.__root
    ).build()
  )

  private val bravano: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "nodes",
      Core_Exhibitor.type.notNull().list().notNull()
    ).selections(
      nodes1
    ).build(),
    CompiledField.Builder(
      "pageInfo",
      Core_PageInfo.type.notNull()
    ).selections(
      pageInfo
    ).build(),
    CompiledField.Builder(
      "totalCount",
      GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Each community returns at most 100 bookmarked bravano per page, sorted by NAME ascending.
   * Only "after" varies, so reading more than 100 takes repeated requests that pass the cursor
   * from pageInfo.
   */
  private val nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "bravano",
      Core_BravanoConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        "cursor",
        mapOf("first" to 100, "after" to CompiledVariable("after"))
      ).build(),
      CompiledArgument.Builder(
        "filter",
        mapOf("isBookmarked" to true)
      ).build(),
      CompiledArgument.Builder(
        "sort",
        mapOf("field" to "NAME", "order" to "ASC")
      ).build()
    )).selections(
      bravano
    ).build()
  )

  private val coreCommunities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "nodes",
      Core_Community.type.notNull().list().notNull()
    ).selections(
      nodes
    ).build()
  )

  /**
   * The response key is "communities", not Core_communities. The single communityId is wrapped in
   * a one-element ids list. nodes is a non-null list, so a missing community gives an empty list,
   * not null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "Core_communities",
      Core_CommunitiesConnection.type.notNull()
    ).alias("communities").arguments(listOf(
      CompiledArgument.Builder(
        "filter",
        mapOf("ids" to listOf(CompiledVariable("communityId")))
      ).build()
    )).selections(
      coreCommunities
    ).build()
  )
}
