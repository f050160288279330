/*
 * Mirrors a GraphQL enum of three filter display styles, TAGS, LIST and TREE, plus the UNKNOWN__
 * fallback.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_EventFilterDisplay(
  val rawValue: String,
) {
  TAGS("TAGS"),
  LIST("LIST"),
  TREE("TREE"),
  UNKNOWN__("UNKNOWN__"),

  ;

  companion object {
    val type: EnumType = EnumType("Core_EventFilterDisplay", listOf("TAGS", "LIST", "TREE"))

    fun knownValues() = arrayOf(TAGS, LIST, TREE)

    /**
     * Matching on rawValue is case-sensitive, so "tags" yields UNKNOWN__ rather than TAGS.
     */
    fun safeValueOf(rawValue: String) = Core_EventFilterDisplay.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
