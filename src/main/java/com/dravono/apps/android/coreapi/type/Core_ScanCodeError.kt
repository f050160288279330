/*
 * Maps scan-code error strings to enum constants; the schema type lists only the three real
 * errors, with UNKNOWN__ kept as the fallback.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_ScanCodeError(val rawValue: String) {
  CODE_NOT_FOUND("CODE_NOT_FOUND"),
  FEATURE_NOT_ALLOWED("FEATURE_NOT_ALLOWED"),
  USER_NOT_IN_EVENT("USER_NOT_IN_EVENT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Core_ScanCodeError", listOf("CODE_NOT_FOUND",
        "FEATURE_NOT_ALLOWED", "USER_NOT_IN_EVENT"))

    /**
     * Scans every constant case-sensitively: "CODE_NOT_FOUND" gives CODE_NOT_FOUND, while an
     * unrecognised or differently cased string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_ScanCodeError {
      for (e in values()) {
        if (e.rawValue == rawValue) return e
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<Core_ScanCodeError> = arrayOf(CODE_NOT_FOUND, FEATURE_NOT_ALLOWED,
        USER_NOT_IN_EVENT)
  }
}
