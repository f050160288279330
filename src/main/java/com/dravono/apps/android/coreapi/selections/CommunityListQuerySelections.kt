/*
 * Describes the response tree for a paged list of communities. The root field, aliased
 * "communities", takes the whole cursor input as one variable. Each page gives a non-null list of
 * non-null communities, non-null page info and a total count. The community nodes and the page
 * info each carry __typename and spread a shared fragment.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.BasicCommunitySelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_CommunitiesConnection
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object CommunityListQuerySelections {
  /**
   * Community nodes use the smaller BasicCommunitySelections fragment. The single-community query
   * uses CommunitySelections instead.
   */
  private val nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_Community",
      listOf(
        "Core_Community"
      )
    ).selections(
      BasicCommunitySelections.__root
    ).build()
  )

  /**
   * Page info here is Core_PageInfo with PageInfoBisSelections, the same pair that the
   * bookmarked-products query uses.
   */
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

  /**
   * Since all three fields are non-null, a successful response always includes the list, which may
   * be empty, together with pageInfo and totalCount.
   */
  private val coreCommunities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "nodes",
      Core_Community.type.notNull().list().notNull()
    ).selections(
      nodes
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
   * The whole cursor input is one variable, unlike the bookmarked bravano query, which builds
   * it from first = 100 and after. The caller therefore sets the page size. The connection and its
   * nodes are non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "Core_communities",
      Core_CommunitiesConnection.type.notNull()
    ).alias("communities").arguments(listOf(
      CompiledArgument.Builder(
        "cursor",
        CompiledVariable("cursor")
      ).build()
    )).selections(
      coreCommunities
    ).build()
  )
}
