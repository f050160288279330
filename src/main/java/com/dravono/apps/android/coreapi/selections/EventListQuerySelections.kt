/*
 * Builds a tree of Apollo compiled selections for a query that looks up one community by id and
 * lists its events with paging data. The lists nest leaf-first: event nodes and page info feed the
 * events connection, which feeds the community nodes, which feed the aliased root field. Only
 * __root is public, and the Apollo runtime walks it with the operation's variables to read
 * responses and normalized-cache records.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_CommunitiesConnection
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventsConnection
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.GraphQLString

object EventListQuerySelections {
  /**
   * Each event node selects __typename so that the inline fragment on Core_Event can be matched
   * against its possible types. The fragment's fields come from EventBasicInfoSelections.
   */
  private val __nodes1 = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder("Core_Event", listOf(
              "Core_Event"
          ))
          .selections(com.dravono.apps.android.coreapi.fragment.selections.EventBasicInfoSelections.__root
          )
          .build()
  )

  /**
   * Page info follows the same pattern, with its fields taken from PageInfoBisSelections.
   */
  private val __pageInfo = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder("Core_PageInfo", listOf(
              "Core_PageInfo"
          ))
          .selections(com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections.__root
          )
          .build()
  )

  /**
   * nodes is a non-null list of non-null events, so neither the list nor any element may be null.
   */
  private val __events = listOf(
      CompiledField.Builder("nodes", Core_Event.type.notNull().list().notNull())
          .selections(__nodes1
          )
          .build(),
      CompiledField.Builder("pageInfo", Core_PageInfo.type.notNull())
          .selections(__pageInfo
          )
          .build()
  )

  /**
   * sort is a list holding one object whose field is fixed to BEGINS_AT and whose order comes from
   * the order variable. cursor and filter are passed through as variables unchanged.
   */
  private val __nodes = listOf(
      CompiledField.Builder("events", Core_EventsConnection.type.notNull())
          .arguments(listOf(
          CompiledArgument.Builder("cursor", CompiledVariable("cursor")
          ).build(),
          CompiledArgument.Builder("filter", CompiledVariable("filter")
          ).build(),
          CompiledArgument.Builder("sort",
              listOf(mapOf<String, Any>(
          "field" to "BEGINS_AT",
          "order" to CompiledVariable("order")
          ))).build()
          ))
          .selections(__events
          )
          .build()
  )

  private val __coreCommunities = listOf(
      CompiledField.Builder("nodes", Core_Community.type.notNull().list().notNull())
          .selections(__nodes
          )
          .build()
  )

  /**
   * The field is read under the alias communities, and communityId is wrapped in a one-element ids
   * list.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("Core_communities", Core_CommunitiesConnection.type.notNull())
          .alias("communities")
          .arguments(listOf(
          CompiledArgument.Builder("filter", mapOf<String, Any>(
            "ids" to listOf(CompiledVariable("communityId"))
          )).build()
          ))
          .selections(__coreCommunities
          )
          .build()
  )
}
