/*
 * Describes the selection tree for a playlist query. From the view chosen by viewId, returned
 * under the alias root, it requests up to 100 plannings. Each planning is a __typename plus the
 * ProgramBasicInfoSelections fields under a Core_Planning fragment. The lists are declared
 * leaf-first because object properties initialize in order.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.ProgramBasicInfoSelections
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListView
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.Core_PlanningsConnection
import com.dravono.apps.android.coreapi.type.GraphQLString

object ProgramPlaylistQuerySelections {
  private val __nodes: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", type = GraphQLString.type.notNull()).build(), CompiledFragment.Builder("Core_Planning", listOf("Core_Planning")).selections(ProgramBasicInfoSelections.__root).build())

  private val __plannings: List<CompiledSelection> = listOf(CompiledField.Builder("nodes", type = Core_Planning.type.notNull().list().notNull()).selections(__nodes).build())

  /**
   * The range argument is an object literal whose start key is bound to the start variable, so
   * only the start comes from the caller. The cursor is fixed at first 100, so no more than 100
   * plannings are requested.
   */
  private val __Core_eventPlanningListView: List<CompiledSelection> = listOf(CompiledField.Builder("plannings", type = Core_PlanningsConnection.type.notNull()).alias("plannings").arguments(listOf(CompiledArgument.Builder("cursor", mapOf("first" to 100)).build(), CompiledArgument.Builder("range", mapOf("start" to CompiledVariable("start"))).build())).selections(__plannings).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("Core_eventPlanningListView", type = Core_EventPlanningListView.type.notNull()).alias("root").arguments(listOf(CompiledArgument.Builder("viewId", CompiledVariable("viewId")).build())).selections(__Core_eventPlanningListView).build())
}
