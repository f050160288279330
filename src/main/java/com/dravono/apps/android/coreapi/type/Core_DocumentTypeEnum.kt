/*
 * Mirrors a GraphQL enum of document kinds, adding UNKNOWN__ on the client so a raw value this
 * client does not know still yields an enum constant.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_DocumentTypeEnum(val rawValue: String) {
  FILE("FILE"),
  IMAGE("IMAGE"),
  VIDEO("VIDEO"),
  DOCUMENT("DOCUMENT"),
  LINK("LINK"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema type lists only the five server values, so UNKNOWN__ never appears here.
     */
    val type: EnumType = EnumType("Core_DocumentTypeEnum",
      listOf("FILE", "IMAGE", "VIDEO", "DOCUMENT", "LINK"))

    /**
     * Also leaves out UNKNOWN__, so callers can iterate only real server values.
     */
    fun knownValues(): Array<Core_DocumentTypeEnum> = arrayOf(FILE, IMAGE, VIDEO, DOCUMENT, LINK)

    // Falls back to UNKNOWN__ for raw values this client does not know
    fun safeValueOf(rawValue: String): Core_DocumentTypeEnum =
      values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
