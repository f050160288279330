/*
 * Mirrors the schema's form kinds as a Kotlin enum, and the companion resolves raw strings to
 * entries with UNKNOWN__ as the fallback.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

/**
 * Enumeration of the different kind of surveys available
 */
enum class Core_FormType(val rawValue: String) {
  POLL_OPINION("POLL_OPINION"),
  POLL_TEXT("POLL_TEXT"),
  POLL_RATING("POLL_RATING"),
  POLL_QUIZ("POLL_QUIZ"),
  SURVEY("SURVEY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Core_FormType", listOf(
        "POLL_OPINION", "POLL_TEXT", "POLL_RATING", "POLL_QUIZ", "SURVEY")
    )

    fun knownValues(): Array<Core_FormType> = arrayOf(
        POLL_OPINION, POLL_TEXT, POLL_RATING, POLL_QUIZ, SURVEY)

    /**
     * Scans every entry, UNKNOWN__ included, by exact rawValue, so "SURVEY" gives SURVEY while
     * "survey" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_FormType = values().firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
