/*
 * Describes the selection tree for a paged query of plannings linked to a planning, with the
 * result under the alias "plannings". The root field takes cursor, eventId and planningId from
 * operation variables of those names. It selects the connection's nodes, totalCount and pageInfo.
 * Each node and the page info pair __typename with a fragment whose fields come from a shared
 * fragment selection object. Kotlin runs the object's property initializers in declaration order,
 * so each private list must be declared before the list that uses it, ending with __root.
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
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.Core_PlanningsConnection
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

/**
 * Same connection shape as the bravano selection, but nodes, totalCount and pageInfo are
 * selected directly on the connection, with no type condition.
 */
object ListPlanningsLinkedToPlanningQuerySelections {
  /**
   * The fragment's fields, kept in ProgramBasicInfoSelections, are read only when __typename names
   * Core_Planning, the one type the fragment lists.
   */
  private val __nodes = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Planning", listOf("Core_Planning")).selections(ProgramBasicInfoSelections.__root).build()
  )

  private val __pageInfo = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_PageInfo", listOf("Core_PageInfo")).selections(PageInfoBisSelections.__root).build()
  )

  /**
   * nodes is a non-null list of non-null plannings, so an empty page comes back as an empty list.
   * totalCount and pageInfo are non-null as well.
   */
  private val __Core_listPlanningsLinkedToPlanning = listOf(
    CompiledField.Builder("nodes",
        Core_Planning.type.notNull().list().notNull()).selections(
        __nodes).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("pageInfo", Core_PageInfo.type.notNull()).selections(__pageInfo).build()
  )

  /**
   * The connection itself is non-null, so every level from the aliased root down to each node is
   * required in the data.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_listPlanningsLinkedToPlanning",
        Core_PlanningsConnection.type.notNull()).alias("plannings").arguments(listOf(
      CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(),
      CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(),
      CompiledArgument.Builder("planningId", CompiledVariable("planningId")).build()
    )).selections(__Core_listPlanningsLinkedToPlanning).build()
  )
}
