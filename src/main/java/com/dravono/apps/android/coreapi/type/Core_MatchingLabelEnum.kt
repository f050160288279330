/*
 * Mirrors the schema enum Core_MatchingLabelEnum as Kotlin constants, with UNKNOWN__ kept for raw
 * values the client does not list.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_MatchingLabelEnum(val rawValue: String) {
  JOB_TITLE("JOB_TITLE"),

  LABEL("LABEL"),

  INDUSTRY("INDUSTRY"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema descriptor lists only the three server values, so UNKNOWN__ is never sent as a
     * valid enum value.
     */
    val type: EnumType = EnumType("Core_MatchingLabelEnum", listOf("JOB_TITLE", "LABEL",
        "INDUSTRY"))

    fun knownValues(): Array<Core_MatchingLabelEnum> = arrayOf(
        JOB_TITLE,
        LABEL,
        INDUSTRY
    )

    /**
     * Matching is exact and case-sensitive, so "label" maps to UNKNOWN__ while "LABEL" maps to
     * LABEL.
     */
    fun safeValueOf(rawValue: String): Core_MatchingLabelEnum = values().find { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
