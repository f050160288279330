/*
 * Maps the schema's filter operations to Kotlin, with UNKNOWN__ used for any raw string the
 * companion's lookup cannot match.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

/**
 * Possible filter operations
 */
enum class Core_FilterOperation(val rawValue: String) {
  ALL_MUST_MATCH("ALL_MUST_MATCH"),
  SOME_SHOULD_MATCH("SOME_SHOULD_MATCH"),
  NONE_MUST_MATCH("NONE_MUST_MATCH"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the three schema values, so UNKNOWN__ stays outside the declared type.
     */
    val type: EnumType = EnumType("Core_FilterOperation", listOf(
        "ALL_MUST_MATCH", "SOME_SHOULD_MATCH", "NONE_MUST_MATCH")
    )

    fun knownValues(): Array<Core_FilterOperation> = arrayOf(
        ALL_MUST_MATCH, SOME_SHOULD_MATCH, NONE_MUST_MATCH)

    /**
     * Matching is exact and case-sensitive, so "all_must_match" or "" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_FilterOperation = values()
        .firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
