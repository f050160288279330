/*
 * Maps the schema enum Core_MapsProviderEnum to Kotlin constants, and keeps an UNKNOWN__ fallback
 * for raw strings the client does not recognise.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_MapsProviderEnum(val rawValue: String) {
  QUADARIX("QUADARIX"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Core_MapsProviderEnum",
        listOf("QUADARIX"))

    fun knownValues(): Array<Core_MapsProviderEnum> = arrayOf(
        QUADARIX
    )

    /**
     * A lookup of "QUADARIX" returns QUADARIX, and any other string, such as "OTHER", falls
     * through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_MapsProviderEnum = values().find { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
