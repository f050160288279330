/*
 * Maps vote state strings to enum constants, and safeValueOf falls back to UNKNOWN__ instead of
 * throwing.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.EnumType

enum class VoteState(
  val rawValue: String,
) {
  NONE(`rawValue` = "NONE"),
  UP(`rawValue` = "UP"),
  DOWN(`rawValue` = "DOWN"),
  UNKNOWN__(`rawValue` = "UNKNOWN__");

  companion object {
    /**
     * Only NONE, UP and DOWN are schema values, and knownValues likewise leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType("VoteState", listOf("NONE", "UP", "DOWN"))

    fun knownValues(): Array<VoteState> {
      return arrayOf(NONE, UP, DOWN)
    }

    fun safeValueOf(rawValue: String): VoteState {
      // The match is exact and case-sensitive, so "UP" gives UP while "up" or "SIDEWAYS" gives
      // UNKNOWN__.
      for (__v in values()) {
        if (__v.rawValue == rawValue) return __v
      }
      return UNKNOWN__
    }
  }
}
