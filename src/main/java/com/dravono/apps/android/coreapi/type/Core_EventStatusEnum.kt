/*
 * Maps the schema's event time status strings to enum constants and keeps an UNKNOWN__ constant
 * for values this client does not know.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_EventStatusEnum(
        val rawValue: String
) {
    PAST(rawValue = "PAST"),
    ON_GOING(rawValue = "ON_GOING"),
    UPCOMING(rawValue = "UPCOMING"),
    /**
     * UNKNOWN__ is left out of type and knownValues and serves only as the fallback.
     */
    UNKNOWN__(rawValue = "UNKNOWN__")
    ;

    companion object {
        val type: EnumType = EnumType(
                name = "Core_EventStatusEnum",
                values = listOf("PAST", "ON_GOING", "UPCOMING")
        )

        fun knownValues(): Array<Core_EventStatusEnum> = arrayOf(
                PAST,
                ON_GOING,
                UPCOMING
        )

        /**
         * Matching is exact and case-sensitive: "PAST" gives PAST, while "past" or an unlisted
         * string gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Core_EventStatusEnum {
            for (enum in values()) {
                if (enum.rawValue == rawValue) {
                    return enum
                }
            }
            return UNKNOWN__
        }
    }
}
