/*
 * Describes, as compiled Apollo selections, a program list query that reads a planning list view's
 * display mode and the first page of its plannings. The __root list selects the view under the
 * alias data, using the filters, search and viewId variables. Inside the view, plannings is
 * aliased firstCursor and requested with a literal cursor of {first: 1}. Node and page info shapes
 * come from shared fragments.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProgramBasicInfoSelections
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListView
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.Core_PlanningsConnection
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

internal object ProgramListCursorQuerySelections {
  /**
   * Each planning node, read through the ProgramBasicInfoSelections fragment once __typename
   * matches Core_Planning.
   */
  private val __nodes: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()
       ,
     CompiledFragment.Builder(
      "Core_Planning"
      , listOf("Core_Planning"
      )
    ).selections(ProgramBasicInfoSelections.__root).build()

  )

  private val __pageInfo: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()
       ,
     CompiledFragment.Builder(
      "Core_PageInfo"
      , listOf("Core_PageInfo"
      )
    ).selections(PageInfoBisSelections.__root).build()

  )

  /**
   * Connection body: nodes typed [Core_Planning!]!, with required pageInfo and totalCount.
   */
  private val __plannings: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "nodes",
      Core_Planning.type.notNull().list().notNull()
    ).selections(__nodes).build()
       ,
     CompiledField.Builder(
        "pageInfo",
      Core_PageInfo.type.notNull()
    ).selections(__pageInfo).build()
       ,
     CompiledField.Builder(
        "totalCount",
        GraphQLInt.type.notNull()
      ).build()

  )

  /**
   * The aggregationsIds argument is bound to a variable spelled aggregationIds, so the schema
   * argument name and the operation variable name differ and each must be kept as written. The
   * cursor is the literal object {first: 1} and timezone is a variable. The response key is
   * firstCursor, not plannings.
   */
  private val __Core_eventPlanningListView: List<CompiledSelection> = listOf(
     CompiledField.Builder(
        "displayMode",
        Core_EventPlanningListViewDisplayMode.type.notNull()
      ).build()
       ,
     CompiledField.Builder(
        "plannings",
      Core_PlanningsConnection.type.notNull()
    ).alias("firstCursor").arguments(listOf(CompiledArgument.Builder(
          "aggregationsIds",
          CompiledVariable("aggregationIds")
        ).build(),
      CompiledArgument.Builder(
          "cursor",
          mapOf("first" to 1)
        ).build(),
      CompiledArgument.Builder(
          "timezone",
          CompiledVariable("timezone")
        ).build())).selections(__plannings).build()

  )

  /**
   * Entry point. The view is read under the alias data, with filters, search and viewId taken from
   * operation variables.
   */
  val __root: List<CompiledSelection> = listOf(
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
    ).selections(__Core_eventPlanningListView).build()

  )

}
