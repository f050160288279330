/*
 * Mirrors a GraphQL enum of five people list sort orders, with UNKNOWN__ as the fallback for
 * unmatched strings.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_EventPeopleListViewSort(
  val rawValue: String,
) {
  DEFAULT("DEFAULT"),
  NAME("NAME"),
  TYPE("TYPE"),
  CREATED_AT("CREATED_AT"),
  RECOMMENDATION("RECOMMENDATION"),
  UNKNOWN__("UNKNOWN__"),

  ;

  companion object {
    val type: EnumType = EnumType("Core_EventPeopleListViewSort", listOf("DEFAULT", "NAME", "TYPE", "CREATED_AT", "RECOMMENDATION"))

    /**
     * Holds the same five constants, in the same order, as the schema type's value list above.
     */
    fun knownValues() = arrayOf(DEFAULT, NAME, TYPE, CREATED_AT, RECOMMENDATION)

    /**
     * values() builds a new array on each call, and the lookup is a linear scan of its six
     * entries.
     */
    fun safeValueOf(rawValue: String) = Core_EventPeopleListViewSort.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
