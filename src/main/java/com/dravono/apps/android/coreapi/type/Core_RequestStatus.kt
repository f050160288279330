/*
 * Maps request-status strings to enum constants, while the schema type lists only five real
 * values, so UNKNOWN__ exists purely as the fallback.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_RequestStatus(val rawValue: String) {
  ACCEPTED("ACCEPTED"),
  DECLINED("DECLINED"),
  PENDING("PENDING"),
  CANCELED("CANCELED"),
  EXPIRED("EXPIRED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Core_RequestStatus", listOf("ACCEPTED",
        "DECLINED", "PENDING", "CANCELED", "EXPIRED"))

    /**
     * Compares case-sensitively against every constant: "EXPIRED" gives EXPIRED, while "expired"
     * or "LATE" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_RequestStatus {
      for (e in values()) {
        if (e.rawValue == rawValue) return e
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<Core_RequestStatus> = arrayOf(ACCEPTED, DECLINED, PENDING, CANCELED,
        EXPIRED)
  }
}
