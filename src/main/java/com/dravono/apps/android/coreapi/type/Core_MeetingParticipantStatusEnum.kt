/*
 * Mirrors the schema enum for a meeting participant's status as Kotlin constants; UNKNOWN__
 * catches any raw value that is not one of the four listed.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_MeetingParticipantStatusEnum(val rawValue: String) {
  CONFIRMED("CONFIRMED"),

  DECLINED("DECLINED"),

  PENDING("PENDING"),

  NO_SHOW("NO_SHOW"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Core_MeetingParticipantStatusEnum",
        listOf("CONFIRMED", "DECLINED", "PENDING", "NO_SHOW"))

    fun knownValues(): Array<Core_MeetingParticipantStatusEnum> = arrayOf(
        CONFIRMED,
        DECLINED,
        PENDING,
        NO_SHOW
    )

    /**
     * The comparison is exact, so "NO_SHOW" gives NO_SHOW but "NOSHOW" or "no_show" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_MeetingParticipantStatusEnum = values().find { it.rawValue == rawValue}
        ?: UNKNOWN__
  }
}
