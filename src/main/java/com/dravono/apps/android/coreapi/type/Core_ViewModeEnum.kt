/*
 * Converts view modes between GraphQL raw strings and enum constants; the EnumType lists only LIST
 * and GRID, leaving UNKNOWN__ for anything else.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

/**
 * Possible values of the view mode.
 */
enum class Core_ViewModeEnum(val rawValue: String) {
  LIST("LIST"),
  GRID("GRID"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "Core_ViewModeEnum", listOf("LIST",
        "GRID")
    )

    fun knownValues(): Array<Core_ViewModeEnum> = values().filter { it !== UNKNOWN__}.toTypedArray()

    /**
     * An unmatched string such as "TABLE" falls back to UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): Core_ViewModeEnum = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
