package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_BadgeTypeEnum(val rawValue: String) {
  QR_CODE("QR_CODE"),
  FILE("FILE"),
  /**
   * Encodes in Code 128.
   */
  BARCODE_C128("BARCODE_C128"),
  /**
   * Encodes in Code 39.
   */
  BARCODE_C39("BARCODE_C39"),
  /**
   * Encodes in UPC.
   */
  BARCODE_UPC("BARCODE_UPC"),
  /**
   * Catch-all for unrecognised raw values; absent from the type's value list.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Keep this list in step with the declared cases, minus UNKNOWN__.
     */
    val type: EnumType = EnumType("Core_BadgeTypeEnum", listOf("QR_CODE", "FILE", "BARCODE_C128", "BARCODE_C39", "BARCODE_UPC"))

    fun knownValues() = values().filterNot { it.rawValue == "UNKNOWN__" }.toTypedArray()

    /**
     * Could be used to get corresponding enum case for a given raw value.
     */
    fun safeValueOf(rawValue: String): Core_BadgeTypeEnum =  values().find {
            // Linear, case-sensitive search: "qr_code" does not match QR_CODE and maps to
            // UNKNOWN__.
            it.rawValue == rawValue
          } ?: UNKNOWN__
  }
}
