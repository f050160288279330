/*
 * Maps raw strings to reason constants, with UNKNOWN__ catching any string outside the four known
 * values. The schema type and knownValues() both leave out UNKNOWN__, so only safeValueOf can
 * produce it.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

/**
 * The possible reasons why a meeting can't be requested
 */
enum class Core_NotInvitableMeetingReason(
  val rawValue: String
) {
  RULE_NOT_FOUND("RULE_NOT_FOUND"),
  SLOT_UNAVAILABLE_FOR_USER("SLOT_UNAVAILABLE_FOR_USER"),
  ALREADY_IN_MEETING("ALREADY_IN_MEETING"),
  PLACE_AT_FULL_CAPACITY("PLACE_AT_FULL_CAPACITY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Core_NotInvitableMeetingReason",
        listOf("RULE_NOT_FOUND", "SLOT_UNAVAILABLE_FOR_USER", "ALREADY_IN_MEETING", "PLACE_AT_FULL_CAPACITY"))

    fun knownValues(): Array<Core_NotInvitableMeetingReason> = arrayOf(
      RULE_NOT_FOUND,
      SLOT_UNAVAILABLE_FOR_USER,
      ALREADY_IN_MEETING,
      PLACE_AT_FULL_CAPACITY
    )

    /**
     * Compares exactly against every constant, UNKNOWN__ included. For example,
     * "ALREADY_IN_MEETING" returns ALREADY_IN_MEETING, while "already_in_meeting" matches nothing
     * and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_NotInvitableMeetingReason {
      for (__enumValue in values()) {
        if (__enumValue.rawValue == rawValue) return __enumValue
      }
      return UNKNOWN__
    }
  }
}
