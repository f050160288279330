/*
 * Describes, as an Apollo compiled selection tree, the fields a program-list query reads from
 * Core_eventPlanningListView, so each response can be matched to its fields and stored in the
 * normalized cache. The lists are built bottom-up: the node and page-info leaves feed the
 * plannings and recommended connections, which feed the view-level list that __root wraps. Object
 * properties initialize in declaration order, so each list must stay below every list it
 * references, or it would capture null. Only __root is public.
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

object ProgramListQuerySelections {
  /**
   * Each planning node asks for __typename so that the Core_Planning fragment, whose fields come
   * from ProgramBasicInfoSelections, can be applied by its type condition.
   */
  private val __nodes: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", type = GraphQLString.type.notNull()).build(), CompiledFragment.Builder("Core_Planning", listOf("Core_Planning")).selections(ProgramBasicInfoSelections.__root).build())

  private val __pageInfo: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", type = GraphQLString.type.notNull()).build(), CompiledFragment.Builder("Core_PageInfo", listOf("Core_PageInfo")).selections(PageInfoBisSelections.__root).build())

  /**
   * nodes is a non-null list of non-null plannings, and totalCount and pageInfo are also non-null.
   */
  private val __plannings: List<CompiledSelection> = listOf(CompiledField.Builder("nodes", type = Core_Planning.type.notNull().list().notNull()).selections(__nodes).build(), CompiledField.Builder("totalCount", type = GraphQLInt.type.notNull()).build(), CompiledField.Builder("pageInfo", type = Core_PageInfo.type.notNull()).selections(__pageInfo).build())

  /**
   * Holds the same content as __nodes but is a separate list, used under recommended.
   */
  private val __nodes1: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", type = GraphQLString.type.notNull()).build(), CompiledFragment.Builder("Core_Planning", listOf("Core_Planning")).selections(ProgramBasicInfoSelections.__root).build())

  private val __recommended: List<CompiledSelection> = listOf(CompiledField.Builder("nodes", type = Core_Planning.type.notNull().list().notNull()).selections(__nodes1).build())

  /**
   * plannings comes back under the alias program, and its argument aggregationsIds takes its value
   * from the variable aggregationIds. recommended is nullable and always asks for the first 5
   * items, so only range varies between calls.
   */
  private val __Core_eventPlanningListView: List<CompiledSelection> = listOf(CompiledField.Builder("displayMode", type = Core_EventPlanningListViewDisplayMode.type.notNull()).build(), CompiledField.Builder("plannings", type = Core_PlanningsConnection.type.notNull()).alias("program").arguments(listOf(CompiledArgument.Builder("aggregationsIds", CompiledVariable("aggregationIds")).build(), CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(), CompiledArgument.Builder("timezone", CompiledVariable("timezone")).build())).selections(__plannings).build(), CompiledField.Builder("recommended", type = Core_PlanningsConnection.type).arguments(listOf(CompiledArgument.Builder("cursor", mapOf("first" to 5)).build(), CompiledArgument.Builder("range", CompiledVariable("range")).build())).selections(__recommended).build())

  /**
   * The single root field comes back under the key data, and its three arguments are all bound to
   * query variables.
   */
  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("Core_eventPlanningListView", type = Core_EventPlanningListView.type.notNull()).alias("data").arguments(listOf(CompiledArgument.Builder("filters", CompiledVariable("filters")).build(), CompiledArgument.Builder("search", CompiledVariable("search")).build(), CompiledArgument.Builder("viewId", CompiledVariable("viewId")).build())).selections(__Core_eventPlanningListView).build())
}
