/*
 * Mirrors the GraphQL enum Core_AddressEnum. The type and knownValues list only HOME and WORK,
 * while UNKNOWN__ absorbs any unrecognized raw value.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_AddressEnum(val rawValue: String) {
  HOME("HOME"),
  WORK("WORK"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Core_AddressEnum", listOf("HOME", "WORK"))

    /**
     * Uses an exact, case-sensitive match, so "home" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_AddressEnum {
      for (e in values()) {
        if (e.rawValue == rawValue) {
          return e
        }
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<Core_AddressEnum> = arrayOf(HOME,WORK)
  }
}
