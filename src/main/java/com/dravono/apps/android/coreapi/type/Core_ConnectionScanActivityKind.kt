/*
 * Maps raw scan activity strings to enum constants, with UNKNOWN__ standing in for any unlisted
 * value. The EnumType and knownValues omit UNKNOWN__.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_ConnectionScanActivityKind(
  val rawValue: String,
) {
  SCAN_RECEIVED("SCAN_RECEIVED"),
  SCAN_SENT("SCAN_SENT"),
  /**
   * Safe enum value placeholder for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Core_ConnectionScanActivityKind", listOf("SCAN_RECEIVED",
        "SCAN_SENT"))

    fun knownValues() = arrayOf(SCAN_RECEIVED, SCAN_SENT)

    /**
     * Checks every constant by exact rawValue, so an input like "SCAN_LOST" yields UNKNOWN__
     * instead of an exception.
     */
    fun safeValueOf(rawValue: String): Core_ConnectionScanActivityKind {
      for (enumValue in Core_ConnectionScanActivityKind.values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
