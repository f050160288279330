/*
 * Describes one query that fetches three event lists in a single request. Upcoming and past events
 * come from two aliased calls to Core_events, and suggested events come from Core_suggestedEvents.
 * Each call points at its own nodes and pageInfo selection lists, although all three node lists
 * hold the same selections. Only the list sizes come from variables (upcomingLimit, pastLimit,
 * suggestedLimit), while filters and sort order are fixed literals. Each list is declared before
 * the list that embeds it.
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
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoSelections
import com.dravono.apps.android.coreapi.type.Core_EdgeListEvent
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventsConnection
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_PageInfoType
import com.dravono.apps.android.coreapi.type.GraphQLString

object GeneralInfoQuerySelections {
  /**
   * Every event node is read through the EventBasicInfoSelections fields after a __typename check
   * against Core_Event.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("Core_Event", listOf("Core_Event"))
    .selections(EventBasicInfoSelections.__root)
    .build()
  )

  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("Core_PageInfoType", listOf("Core_PageInfoType"))
    .selections(PageInfoSelections.__root)
    .build()
  )

  /**
   * Here nodes is a nullable list whose entries may also be null, and pageInfo is nullable too.
   * The suggested connection below makes both non-null, so consumers of the upcoming and past
   * lists must handle nulls at both levels.
   */
  private val __Core_events: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = Core_Event.type.list()
    )
    .selections(__nodes)
    .build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = Core_PageInfoType.type
    )
    .selections(__pageInfo)
    .build()
  )

  /**
   * __nodes1, __pageInfo1 and __Core_events1 repeat the selections used for upcoming, and the past
   * field points at these copies. If the event selections change, update both sets to keep the two
   * lists alike.
   */
  private val __nodes1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("Core_Event", listOf("Core_Event"))
    .selections(EventBasicInfoSelections.__root)
    .build()
  )

  private val __pageInfo1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("Core_PageInfoType", listOf("Core_PageInfoType"))
    .selections(PageInfoSelections.__root)
    .build()
  )

  private val __Core_events1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = Core_Event.type.list()
    )
    .selections(__nodes1)
    .build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = Core_PageInfoType.type
    )
    .selections(__pageInfo1)
    .build()
  )

  /**
   * The suggested nodes use the same EventBasicInfoSelections fields as the upcoming and past
   * lists.
   */
  private val __nodes2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("Core_Event", listOf("Core_Event"))
    .selections(EventBasicInfoSelections.__root)
    .build()
  )

  /**
   * Suggested pagination matches Core_PageInfo and applies PageInfoBisSelections. The two
   * Core_events lists instead match Core_PageInfoType and apply PageInfoSelections, so the paging
   * fields differ between the connections.
   */
  private val __pageInfo2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("Core_PageInfo", listOf("Core_PageInfo"))
    .selections(PageInfoBisSelections.__root)
    .build()
  )

  /**
   * Both nodes and pageInfo are non-null here, and so is every node in the list.
   */
  private val __Core_suggestedEvents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = Core_Event.type.notNull().list().notNull()
    )
    .selections(__nodes2)
    .build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = Core_PageInfo.type.notNull()
    )
    .selections(__pageInfo2)
    .build()
  )

  /**
   * Both Core_events fields share one name, so the aliases upcoming and past keep them apart in
   * the response, while the cache tells them apart by their differing filter and sort arguments.
   * Upcoming combines the ON_GOING and UPCOMING statuses and sorts BEGINS_AT ascending. Past sorts
   * descending, so an event beginning on day 10 comes before one beginning on day 3. Suggested
   * nests suggestedLimit under the first key of a cursor object instead of a top-level first
   * argument.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Core_events",
      type = Core_EdgeListEvent.type
    )
    .alias("upcoming")
    .arguments(listOf(
      CompiledArgument.Builder("filters", listOf(
          mapOf(
            "eventStatus" to "ON_GOING"
          ),
          mapOf(
            "eventStatus" to "UPCOMING"
          )
        )
      )
      .build(),
      CompiledArgument.Builder("first", CompiledVariable("upcomingLimit"))
      .build(),
      CompiledArgument.Builder("sort", listOf(
          mapOf(
            "field" to "BEGINS_AT",
            "order" to "ASC"
          )
        )
      )
      .build()
    ))
    .selections(__Core_events)
    .build(),
    CompiledField.Builder(
      name = "Core_events",
      type = Core_EdgeListEvent.type
    )
    .alias("past")
    .arguments(listOf(
      CompiledArgument.Builder("filters", listOf(
          mapOf(
            "eventStatus" to "PAST"
          )
        )
      )
      .build(),
      CompiledArgument.Builder("first", CompiledVariable("pastLimit"))
      .build(),
      CompiledArgument.Builder("sort", listOf(
          mapOf(
            "field" to "BEGINS_AT",
            "order" to "DESC"
          )
        )
      )
      .build()
    ))
    .selections(__Core_events1)
    .build(),
    CompiledField.Builder(
      name = "Core_suggestedEvents",
      type = Core_EventsConnection.type
    )
    .alias("suggested")
    .arguments(listOf(
      CompiledArgument.Builder("cursor", mapOf(
          "first" to CompiledVariable("suggestedLimit")
        )
      )
      .build()
    ))
    .selections(__Core_suggestedEvents)
    .build()
  )
}
