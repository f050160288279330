/*
 * Maps the Core_CompanyUserStatus schema enum, using UNKNOWN__ for raw values that match no known
 * constant.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

/**
 * Type of status for the user in a company
 */
enum class Core_CompanyUserStatus(
  val rawValue: String,
) {
  NONE("NONE"),
  MEMBER("MEMBER"),
  ADMIN("ADMIN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds only the three schema values and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType(
      "Core_CompanyUserStatus",
      listOf(
        "NONE", "MEMBER", "ADMIN"
      )
    )

    fun knownValues(): Array<Core_CompanyUserStatus> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * The match is case-sensitive, so for example "admin" or "OWNER" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_CompanyUserStatus = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
