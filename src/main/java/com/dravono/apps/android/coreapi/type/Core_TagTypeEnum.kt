/*
 * Maps the GraphQL enum Core_TagTypeEnum to Kotlin constants, with UNKNOWN__ catching raw values
 * this client does not know.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_TagTypeEnum(val rawValue: String) {
  USER("USER"),
  TEAM("TEAM"),
  CRM("CRM"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out here and in knownValues.
     */
    val type: EnumType = EnumType(name  = "Core_TagTypeEnum", values =
        listOf("USER", "TEAM", "CRM"))

    fun knownValues(): Array<Core_TagTypeEnum> = arrayOf(
      USER,
      TEAM,
      CRM,
    )

    /**
     * Matching is exact and case-sensitive, so "user" returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): Core_TagTypeEnum {
      for (value: Core_TagTypeEnum in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
