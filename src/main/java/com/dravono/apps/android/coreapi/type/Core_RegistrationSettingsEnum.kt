/*
 * Maps the string values of the GraphQL enum Core_RegistrationSettingsEnum to Kotlin constants,
 * with UNKNOWN__ as the fallback for any string that matches no known value.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_RegistrationSettingsEnum(
  val rawValue: String
) {
  /**
   * Uses the default registration page.
   */
  DRAVONO("DRAVONO"),
  /**
   * In-app sign up.
   */
  IN_APP_SIGNUP("IN_APP_SIGNUP"),
  /**
   * Redirect to an external URL.
   */
  EXTERNAL("EXTERNAL"),
  /**
   * UNKNOWN__ is left out of both type and knownValues, so it is normally produced only when
   * safeValueOf finds no match.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Core_RegistrationSettingsEnum", listOf(
          "DRAVONO",
          "IN_APP_SIGNUP",
          "EXTERNAL"
        )
    )

    fun knownValues(): Array<Core_RegistrationSettingsEnum> = arrayOf(DRAVONO,IN_APP_SIGNUP,EXTERNAL)

    /**
     * Compares rawValue exactly, case included: "EXTERNAL" gives EXTERNAL, but "external" or an
     * empty string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_RegistrationSettingsEnum =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
