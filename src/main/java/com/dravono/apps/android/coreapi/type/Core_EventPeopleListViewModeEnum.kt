/*
 * Mirrors a GraphQL enum of people list view modes, GRID and LIST, with UNKNOWN__ for anything
 * else.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_EventPeopleListViewModeEnum(
  val rawValue: String,
) {
  GRID("GRID"),
  LIST("LIST"),
  UNKNOWN__("UNKNOWN__"),

  ;

  companion object {
    val type: EnumType = EnumType("Core_EventPeopleListViewModeEnum", listOf("GRID", "LIST"))

    fun knownValues() = arrayOf(GRID, LIST)

    /**
     * Also returns UNKNOWN__ for the literal "UNKNOWN__", since that constant's own rawValue
     * matches.
     */
    fun safeValueOf(rawValue: String) = Core_EventPeopleListViewModeEnum.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
