/*
 * Describes, as Apollo compiled selections, the response shape of a paged query for one
 * exhibitor's planning items at an event, filtered by format. Kotlin initializes object properties
 * in declaration order, so the nested lists are declared before __root, which refers to them.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_EdgeListPlanning
import com.dravono.apps.android.coreapi.type.Core_PageInfoType
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExhibitorProgramQuerySelections {
  /**
   * Each node carries __typename so that the fragment, whose only possible type is Core_Planning,
   * applies when the returned typename matches.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "Core_Planning",
      listOf("Core_Planning")
    ).selections(com.dravono.apps.android.coreapi.fragment.selections.ProgramBasicInfoSelections.__root).build()
  )

  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "Core_PageInfoType",
      listOf("Core_PageInfoType")
    ).selections(com.dravono.apps.android.coreapi.fragment.selections.PageInfoSelections.__root).build()
  )

  /**
   * Both fields are nullable here: nodes is a nullable list of nullable plannings.
   */
  private val __Core_exhibitorPlannings: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", Core_Planning.type.list()).selections(__nodes).build(),
    CompiledField.Builder("pageInfo", Core_PageInfoType.type).selections(__pageInfo).build()
  )

  /**
   * Results are read under the alias plannings. The page size comes from the limit variable, sent
   * as first, and after takes the paging cursor. filters is a one-element list whose formats entry
   * takes the formats variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_exhibitorPlannings", Core_EdgeListPlanning.type).alias("plannings")
        .arguments(listOf(
      CompiledArgument.Builder("_exhibitorId", CompiledVariable("exhibitorId")).build(),
      CompiledArgument.Builder("after", CompiledVariable("after")).build(),
      CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(),
      CompiledArgument.Builder("filters",
      listOf(
        mapOf("formats" to CompiledVariable("formats"))
      )).build(),
      CompiledArgument.Builder("first", CompiledVariable("limit")).build()
    )).selections(__Core_exhibitorPlannings).build()
  )
}
