/*
 * Maps the GraphQL sort order enum to ASC and DESC. UNKNOWN__ is the client fallback and is left
 * out of the schema lists.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_SortOrderEnum(
  val rawValue: String
) {
  ASC("ASC"),
  DESC("DESC"),
  /**
   * Used for unknown enum type
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType("Core_SortOrderEnum", listOf(
        "ASC",
        "DESC"))

    fun knownValues(): Array<Core_SortOrderEnum> = arrayOf(
        ASC,
        DESC)

    /**
     * Compares strings exactly, so "DESC" gives DESC, while "desc" or any other string gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_SortOrderEnum {
      for (item in values()) {
        if (item.rawValue == rawValue) {
          return item
        }
      }
      return UNKNOWN__
    }
  }
}
