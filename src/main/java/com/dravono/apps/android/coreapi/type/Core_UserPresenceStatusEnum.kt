/*
 * Converts presence status between GraphQL raw strings and enum constants, with UNKNOWN__
 * absorbing any string outside the schema list.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

/**
 * Possible values of the profile presence status.
 */
enum class Core_UserPresenceStatusEnum(val rawValue: String) {
  ONLINE("ONLINE"),
  OFFLINE("OFFLINE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "Core_UserPresenceStatusEnum", listOf("ONLINE",
        "OFFLINE")
    )

    /**
     * Filters out UNKNOWN__ so only schema-defined statuses are returned.
     */
    fun knownValues(): Array<Core_UserPresenceStatusEnum> = values().filter { it !==
        UNKNOWN__}.toTypedArray()

    /**
     * For example, "AWAY" matches no rawValue and yields UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): Core_UserPresenceStatusEnum = values().firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
