/*
 * Reads suggested events for a community. It filters Core_communities by one community id, then
 * for each community reads a page of suggestedEvents with basic event fields and page info. Data
 * nests communities, then nodes, then suggestedEvents, then nodes and pageInfo. The private lists
 * are declared innermost first, since object properties initialize in declaration order. Despite
 * the numbering, __nodes is the community level and __nodes1 is the event level.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.EventBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_CommunitiesConnection
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventsConnection
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.GraphQLString

object SuggestedEventsListQuerySelections {
  private val __nodes1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_Event",
      possibleTypes = listOf(
        "Core_Event"
      )
    ).selections(EventBasicInfoSelections.__root).build()
  )

  /**
   * pageInfo reuses PageInfoBisSelections.__root through a fragment that applies only when
   * __typename is Core_PageInfo.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_PageInfo",
      possibleTypes = listOf(
        "Core_PageInfo"
      )
    ).selections(PageInfoBisSelections.__root).build()
  )

  private val __suggestedEvents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = Core_Event.type.notNull().list().notNull()
    ).selections(__nodes1).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = Core_PageInfo.type.notNull()
    ).selections(__pageInfo).build()
  )

  /**
   * suggestedEvents is nullable for each community. cursor comes from a variable, while the sort,
   * BEGINS_AT ascending, is fixed in the operation.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "suggestedEvents",
      type = Core_EventsConnection.type
    ).arguments(listOf(
        CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(),
        CompiledArgument.Builder("sort", listOf(
          mapOf(
            "field" to "BEGINS_AT",
            "order" to "ASC"
          )
        )).build()
      )).selections(__suggestedEvents).build()
  )

  private val __Core_communities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = Core_Community.type.notNull().list().notNull()
    ).selections(__nodes).build()
  )

  /**
   * The ids filter wraps the single communityId variable in a list. The result is still read as a
   * non-null list of non-null communities, so it may be empty.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Core_communities",
      type = Core_CommunitiesConnection.type.notNull()
    ).alias("communities").arguments(listOf(
        CompiledArgument.Builder("filter", mapOf(
          "ids" to listOf(CompiledVariable("communityId"))
        )).build()
      )).selections(__Core_communities).build()
  )
}
