/*
 * Maps raw sort-field strings for event people to enum constants. The schema type and knownValues
 * list only the real values, while UNKNOWN__ catches anything else.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_EventPeopleSortFieldEnum(val rawValue: String) {
  CREATED_AT("CREATED_AT"),
  LAST_NAME("LAST_NAME"),
  /**
   * Fallback value for raw values that are not known to this client
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Core_EventPeopleSortFieldEnum",
        listOf("CREATED_AT", "LAST_NAME"))

    fun knownValues(): Array<Core_EventPeopleSortFieldEnum> {
      return arrayOf(CREATED_AT, LAST_NAME)
    }

    /**
     * Checks every constant by exact rawValue, so "LAST_NAME" yields LAST_NAME and an unlisted
     * string such as "FIRST_NAME" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_EventPeopleSortFieldEnum {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) {
          return enumValue
        }
      }
      return UNKNOWN__
    }
  }
}
