/*
 * Describes, as compiled Apollo selections, a program list info query that reads three things in
 * one request. It reads a view's filters; the same view's navigation and planning count under the
 * current filters and search; and basic event settings. The __root list holds the three top-level
 * fields. The two reads of Core_eventPlanningListView differ only in arguments and nested
 * selections, and their aliases filterData and data tell them apart.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.AggregationSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventFilterSelections
import com.dravono.apps.android.coreapi.type.Core_Aggregation
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventFilter
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListView
import com.dravono.apps.android.coreapi.type.Core_PlanningsConnection
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

internal object ProgramListInfoQuerySelections {
  /**
   * Each filter, read through the EventFilterSelections fragment.
   */
  private val __filters: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()
       ,
     CompiledFragment.Builder(
      "Core_EventFilter"
      , listOf("Core_EventFilter"
      )
    ).selections(EventFilterSelections.__root).build()

  )

  /**
   * Selections for the filterData read: only the filters list, typed [Core_EventFilter!]!.
   */
  private val __Core_eventPlanningListView: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "filters",
      Core_EventFilter.type.notNull().list().notNull()
    ).selections(__filters).build()

  )

  /**
   * Each navigation entry, read through the AggregationSelections fragment.
   */
  private val __navigation: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()
       ,
     CompiledFragment.Builder(
      "Core_Aggregation"
      , listOf("Core_Aggregation"
      )
    ).selections(AggregationSelections.__root).build()

  )

  /**
   * Only totalCount is read from the plannings connection, so no nodes are fetched here.
   */
  private val __plannings: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "totalCount",
        GraphQLInt.type.notNull()
      ).build()

  )

  /**
   * Selections for the data read. The navigation field takes the timezone variable and is typed
   * [Core_Aggregation!], so the list itself may be null while its entries may not. The plannings
   * field is required.
   */
  private val __Core_eventPlanningListView1: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "navigation",
      Core_Aggregation.type.notNull().list()
    ).arguments(listOf(CompiledArgument.Builder(
          "timezone",
          CompiledVariable("timezone")
        ).build())).selections(__navigation).build()
       ,
     CompiledField.Builder(
        "plannings",
      Core_PlanningsConnection.type.notNull()
    ).selections(__plannings).build()

  )

  /**
   * Event settings. The _id field comes back under the key id, and title and isVisibleAsAttendee
   * are required.
   */
  private val __Core_event: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "_id",
      GraphQLID.type.notNull()
    ).alias("id").build()
       ,
     CompiledField.Builder(
        "title",
        GraphQLString.type.notNull()
      ).build()
       ,
     CompiledField.Builder(
        "isVisibleAsAttendee",
        GraphQLBoolean.type.notNull()
      ).build()

  )

  /**
   * Both view reads use the same field name at the same level with different arguments, so GraphQL
   * requires distinct aliases for them. The filterData read passes only viewId, so the filters it
   * returns do not depend on the current filters or search, while data passes all three. The event
   * is looked up with its _id argument bound to the eventId variable.
   */
  val __root: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "Core_eventPlanningListView",
      Core_EventPlanningListView.type.notNull()
    ).alias(
      "filterData"
    ).arguments(
      listOf(CompiledArgument.Builder(
          "viewId",
          CompiledVariable("viewId")
        ).build())
    ).selections(__Core_eventPlanningListView).build()
       ,
     CompiledField.Builder(
        "Core_eventPlanningListView",
      Core_EventPlanningListView.type.notNull()
    ).alias(
      "data"
    ).arguments(
      listOf(CompiledArgument.Builder(
          "filters",
          CompiledVariable("filters")
        ).build(),
      CompiledArgument.Builder(
          "search",
          CompiledVariable("search")
        ).build(),
      CompiledArgument.Builder(
          "viewId",
          CompiledVariable("viewId")
        ).build())
    ).selections(__Core_eventPlanningListView1).build()
       ,
     CompiledField.Builder(
        "Core_event",
      Core_Event.type.notNull()
    ).alias(
      "eventConfig"
    ).arguments(
      listOf(CompiledArgument.Builder(
          "_id",
          CompiledVariable("eventId")
        ).build())
    ).selections(__Core_event).build()

  )

}
