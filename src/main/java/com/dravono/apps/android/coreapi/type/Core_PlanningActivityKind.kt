/*
 * Maps the schema's planning activity kinds to constants, with UNKNOWN__ covering raw values that
 * the schema list lacks.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_PlanningActivityKind(
  val rawValue: String
) {
  PLANNING_REMINDER_BEFORE("PLANNING_REMINDER_BEFORE"),
  PLANNING_REMINDER_RATING("PLANNING_REMINDER_RATING"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Core_PlanningActivityKind", listOf("PLANNING_REMINDER_BEFORE", "PLANNING_REMINDER_RATING"))

    fun knownValues(): Array<Core_PlanningActivityKind> = arrayOf(PLANNING_REMINDER_BEFORE, PLANNING_REMINDER_RATING)

    /**
     * The match on rawValue is case-sensitive: "PLANNING_REMINDER_RATING" gives that constant,
     * while "planning_reminder_rating" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_PlanningActivityKind = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
