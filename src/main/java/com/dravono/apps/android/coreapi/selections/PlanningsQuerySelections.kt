/*
 * Describes the selection tree of a query that lists an event's plannings, returned under the
 * alias plannings. Core_plannings receives the eventId variable as its _eventId argument, plus
 * after and filterList. Each node is filled from ProgramBasicInfoSelections.__root once its
 * __typename matches Core_Planning.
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
import com.dravono.apps.android.coreapi.type.Core_EdgeListPlanning
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.GraphQLString

object PlanningsQuerySelections {
  private val __nodes: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
          .build(),
      CompiledFragment.Builder("Core_Planning", listOf("Core_Planning"))
          .selections(ProgramBasicInfoSelections.__root)
          .build()
  )

  /**
   * Both the connection and its nodes list are nullable, and the list items may be null too, so
   * callers must handle missing data at each of these levels. No pageInfo or totalCount is
   * selected.
   */
  private val __Core_plannings: List<CompiledSelection> = listOf(
      CompiledField.Builder("nodes", Core_Planning.type.list())
          .selections(__nodes)
          .build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("Core_plannings", Core_EdgeListPlanning.type)
          .alias("plannings")
          .arguments(listOf(
              CompiledArgument.Builder("_eventId", CompiledVariable("eventId")).build(),
              CompiledArgument.Builder("after", CompiledVariable("after")).build(),
              CompiledArgument.Builder("filterList", CompiledVariable("filterList")).build()
          ))
          .selections(__Core_plannings)
          .build()
  )
}
