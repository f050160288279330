/*
 * Fetches one community by id. It reuses the communities connection field, aliased "community",
 * with a filter whose ids list holds only the id variable.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.CommunitySelections
import com.dravono.apps.android.coreapi.type.Core_CommunitiesConnection
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.GraphQLString

object CommunityQuerySelections {
  /**
   * Each node spreads the full CommunitySelections fragment when its typename is Core_Community.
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
      CommunitySelections.__root
    ).build()
  )

  /**
   * Only nodes are selected, with no pageInfo or totalCount, since the filter names a single id.
   */
  private val coreCommunities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "nodes",
      Core_Community.type.notNull().list().notNull()
    ).selections(
      nodes
    ).build()
  )

  /**
   * The answer is still a list. The non-null type guarantees that the list exists but not that it
   * holds an entry, so callers must handle an empty nodes list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "Core_communities",
      Core_CommunitiesConnection.type.notNull()
    ).alias("community").arguments(listOf(
      CompiledArgument.Builder(
        "filter",
        mapOf("ids" to listOf(CompiledVariable("id")))
      ).build()
    )).selections(
      coreCommunities
    ).build()
  )
}
