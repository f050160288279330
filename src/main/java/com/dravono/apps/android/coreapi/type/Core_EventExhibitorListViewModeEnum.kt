/*
 * Mirrors a GraphQL enum of two view modes as Kotlin constants, plus UNKNOWN__ for strings that
 * match neither.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_EventExhibitorListViewModeEnum(
  val rawValue: String,
) {
  GRID("GRID"),
  LIST("LIST"),
  UNKNOWN__("UNKNOWN__"),

  ;

  companion object {
    val type: EnumType = EnumType("Core_EventExhibitorListViewModeEnum", listOf("GRID", "LIST"))

    fun knownValues() = arrayOf(GRID, LIST)

    /**
     * A raw value like "TABLE" matches no constant and yields UNKNOWN__ rather than an exception.
     */
    fun safeValueOf(rawValue: String) = Core_EventExhibitorListViewModeEnum.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
