package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

/**
 * Determines how to open the redirect URL
 */
enum class Core_RedirectUrlOpenAsEnum(
  val rawValue: String
) {
  /**
   * Opens the redirect url in an iframe
   */
  IFRAME("IFRAME"),
  /**
   * Opens the redirect url in a new tab
   */
  NEW_TAB("NEW_TAB"),
  /**
   * The fallback for unrecognised raw values. It is left out of type and knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Core_RedirectUrlOpenAsEnum", listOf(
          "IFRAME",
          "NEW_TAB"
        )
    )

    /**
     * Excludes UNKNOWN__, so iterating these never yields the fallback.
     */
    fun knownValues(): Array<Core_RedirectUrlOpenAsEnum> = arrayOf(IFRAME,NEW_TAB)

    /**
     * Matching is exact and case-sensitive, so "iframe" returns UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): Core_RedirectUrlOpenAsEnum =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
