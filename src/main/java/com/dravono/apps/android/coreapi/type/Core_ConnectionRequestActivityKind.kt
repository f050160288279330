/*
 * Maps raw connection request activity strings to enum constants, with UNKNOWN__ taking any value
 * this client does not list. The schema EnumType and knownValues name only the three real kinds.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_ConnectionRequestActivityKind(
  val rawValue: String,
) {
  CONNECTION_RECEIVED_ACCEPTED("CONNECTION_RECEIVED_ACCEPTED"),
  CONNECTION_RECEIVED_DECLINED("CONNECTION_RECEIVED_DECLINED"),
  CONNECTION_SENT_ACCEPTED("CONNECTION_SENT_ACCEPTED"),
  /**
   * Safe enum value placeholder for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Core_ConnectionRequestActivityKind",
        listOf("CONNECTION_RECEIVED_ACCEPTED", "CONNECTION_RECEIVED_DECLINED",
        "CONNECTION_SENT_ACCEPTED"))

    fun knownValues() = arrayOf(CONNECTION_RECEIVED_ACCEPTED, CONNECTION_RECEIVED_DECLINED,
        CONNECTION_SENT_ACCEPTED)

    /**
     * Compares each constant's rawValue by exact, case-sensitive match, so an unlisted string such
     * as "CONNECTION_SENT_DECLINED" returns UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): Core_ConnectionRequestActivityKind {
      for (enumValue in Core_ConnectionRequestActivityKind.values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
