/*
 * Kotlin mirror of the ExternalLinkType GraphQL enum, with UNKNOWN__ as the fallback for unlisted
 * server values.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.EnumType

enum class ExternalLinkType(val rawValue: String) {
  EVENT("EVENT"),
  VIEW("VIEW"),
  PLANNING("PLANNING"),
  MEETING("MEETING"),
  COMMUNITY("COMMUNITY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ExternalLinkType", listOf("EVENT",
        "VIEW", "PLANNING", "MEETING", "COMMUNITY"))

    /**
     * Lists the five schema values and leaves out UNKNOWN__.
     */
    fun knownValues(): Array<ExternalLinkType> = arrayOf(
        EVENT,
        VIEW,
        PLANNING,
        MEETING,
        COMMUNITY
    )
    /**
     * Exact, case-sensitive match on rawValue: "MEETING" gives MEETING, while an empty or unlisted
     * string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ExternalLinkType {
      for (enum in values()) {
        if (enum.rawValue == rawValue) return enum
      }
      return UNKNOWN__
    }
  }
}
