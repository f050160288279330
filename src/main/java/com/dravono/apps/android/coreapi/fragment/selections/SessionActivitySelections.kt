/*
 * Describes a planning activity as the shared activity fields plus its planning entry and its
 * kind, both exposed under different response keys.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.Core_PlanningActivityKind
import com.dravono.apps.android.coreapi.type.GraphQLString

object SessionActivitySelections {
  /**
   * The planning object's fields come from SessionSelections.__root, applied when its __typename
   * is Core_Planning.
   */
  private val __planning: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_Planning",
      possibleTypes = listOf("Core_Planning")
    ).selections(SessionSelections.__root).build()
  )

  /**
   * Because of the aliases, the response keys are session and sessionKind instead of planning and
   * kind, so code reading this data must use the alias names. Both fields are non-null, and the
   * base activity fields apply to any of the seven listed activity types.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_ActivityInterface",
      possibleTypes = listOf("Core_ConnectionRequestActivity",
        "Core_ConnectionScanActivity", "Core_CustomActivity",
        "Core_ExhibitorMeetingAssignedActivity", "Core_ExhibitorMeetingUnassignedActivity",
        "Core_MeetingActivity", "Core_PlanningActivity")
    ).selections(ActivityBaseFieldsSelections.__root).build(),
    CompiledField.Builder(
      name = "planning",
      type = Core_Planning.type.notNull()
    ).alias("session").selections(__planning).build(),
    CompiledField.Builder(
      name = "kind",
      type = Core_PlanningActivityKind.type.notNull()
    ).alias("sessionKind").build()
  )
}
