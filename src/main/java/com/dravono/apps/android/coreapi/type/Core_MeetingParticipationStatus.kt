package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

/**
 * Enum describing possible user participation on a meeting
 */
enum class Core_MeetingParticipationStatus(
  val rawValue: String
) {
  GOING("GOING"),
  NOT_GOING("NOT_GOING"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the schema names; UNKNOWN__ is left out because it is a client-side fallback, not
     * a server value.
     */
    val type: EnumType = EnumType("Core_MeetingParticipationStatus", listOf("GOING", "NOT_GOING"))

    fun knownValues(): Array<Core_MeetingParticipationStatus> = arrayOf(
      GOING,
      NOT_GOING
    )

    /**
     * Match on rawValue is exact and case-sensitive; an unrecognised string maps to UNKNOWN__
     * rather than throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): Core_MeetingParticipationStatus {
      for (__enumValue in values()) {
        if (__enumValue.rawValue == rawValue) return __enumValue
      }
      return UNKNOWN__
    }
  }
}
