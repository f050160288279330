package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

/**
 * Meeting status
 */
enum class Core_MeetingStatus(
  val rawValue: String
) {
  /**
   * The meeting is confirmed
   */
  CONFIRMED("CONFIRMED"),
  /**
   * Has been canceled
   */
  CANCELED("CANCELED"),
  /**
   * Has been declined
   */
  DECLINED("DECLINED"),
  /**
   * Is pending
   */
  PENDING("PENDING"),
  /**
   * Participant was not present on the meeting
   */
  NO_SHOW("NO_SHOW"),
  /**
   * The meeting has been rescheduled
   */
  RESCHEDULED("RESCHEDULED"),
  PAST("PAST"),
  EXPIRED("EXPIRED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the eight schema names; UNKNOWN__ is left out because it is a client-side fallback.
     */
    val type: EnumType = EnumType("Core_MeetingStatus", listOf("CONFIRMED", "CANCELED", "DECLINED",
        "PENDING", "NO_SHOW", "RESCHEDULED", "PAST", "EXPIRED"))

    fun knownValues(): Array<Core_MeetingStatus> = arrayOf(
      CONFIRMED,
      CANCELED,
      DECLINED,
      PENDING,
      NO_SHOW,
      RESCHEDULED,
      PAST,
      EXPIRED
    )

    /**
     * Scans values() on every call, so each lookup allocates an array and checks up to nine
     * constants; unmatched strings yield UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_MeetingStatus {
      for (__enumValue in values()) {
        if (__enumValue.rawValue == rawValue) return __enumValue
      }
      return UNKNOWN__
    }
  }
}
