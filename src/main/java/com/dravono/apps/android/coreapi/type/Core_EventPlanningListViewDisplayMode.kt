/*
 * Maps raw display-mode strings for the planning list view to enum constants. The schema type and
 * knownValues both list LIST, LIVE and GRID in that order, and UNKNOWN__ absorbs unrecognised
 * input.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_EventPlanningListViewDisplayMode(val rawValue: String) {
  LIST("LIST"),
  LIVE("LIVE"),
  GRID("GRID"),
  /**
   * Fallback value for raw values that are not known to this client
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType =
        EnumType("Core_EventPlanningListViewDisplayMode", listOf("LIST", "LIVE", "GRID"))

    fun knownValues(): Array<Core_EventPlanningListViewDisplayMode> {
      return arrayOf(LIST, LIVE, GRID)
    }

    /**
     * Returns the first constant whose rawValue matches exactly and case-sensitively, so "GRID"
     * gives GRID while "grid" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_EventPlanningListViewDisplayMode {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) {
          return enumValue
        }
      }
      return UNKNOWN__
    }
  }
}
