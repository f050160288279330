/*
 * Maps the GraphQL enum Core_SponsorModeEnum to Kotlin constants, with UNKNOWN__ catching raw
 * values this client does not know.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_SponsorModeEnum(val rawValue: String) {
  NORMAL("NORMAL"),
  FULL_WIDTH("FULL_WIDTH"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out here and in knownValues.
     */
    val type: EnumType = EnumType(name  = "Core_SponsorModeEnum", values =
        listOf("NORMAL", "FULL_WIDTH"))

    fun knownValues(): Array<Core_SponsorModeEnum> = arrayOf(
      NORMAL,
      FULL_WIDTH,
    )

    /**
     * Matching is exact and case-sensitive, so "normal" returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): Core_SponsorModeEnum {
      for (value: Core_SponsorModeEnum in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
