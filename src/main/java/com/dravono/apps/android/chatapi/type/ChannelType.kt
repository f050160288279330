/*
 * Kotlin mirror of the ChannelType GraphQL enum, where UNKNOWN__ absorbs server values this client
 * does not list.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.EnumType

enum class ChannelType(val rawValue: String) {
  FEED("FEED"),
  LIVESTREAM("LIVESTREAM"),
  MESSAGING("MESSAGING"),
  TEAM("TEAM"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ChannelType", listOf("FEED",
        "LIVESTREAM", "MESSAGING", "TEAM"))

    /**
     * Excludes UNKNOWN__, matching the schema's four values.
     */
    fun knownValues(): Array<ChannelType> = arrayOf(
        FEED,
        LIVESTREAM,
        MESSAGING,
        TEAM
    )
    /**
     * Exact, case-sensitive scan: "TEAM" gives TEAM, while "team" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ChannelType {
      for (enum in values()) {
        if (enum.rawValue == rawValue) return enum
      }
      return UNKNOWN__
    }
  }
}
