/*
 * Mirrors a GraphQL enum of exhibitor list sort keys, NAME and TYPE, with UNKNOWN__ as the
 * fallback constant.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_EventExhibitorListViewSort(
  val rawValue: String,
) {
  NAME("NAME"),
  TYPE("TYPE"),
  UNKNOWN__("UNKNOWN__"),

  ;

  companion object {
    /**
     * The schema type lists only the two real values; UNKNOWN__ is left out of this list and of
     * knownValues.
     */
    val type: EnumType = EnumType("Core_EventExhibitorListViewSort", listOf("NAME", "TYPE"))

    fun knownValues() = arrayOf(NAME, TYPE)

    fun safeValueOf(rawValue: String) = Core_EventExhibitorListViewSort.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
