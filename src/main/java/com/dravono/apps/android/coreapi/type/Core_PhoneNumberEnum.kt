/*
 * Maps phone number kinds from the GraphQL schema to Kotlin constants, with a fallback for values
 * that are not recognized.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_PhoneNumberEnum(val rawValue: String) {
    MOBILE("MOBILE"),
    LANDLINE("LANDLINE"),
    FAX("FAX"),
    UNKNOWN__("UNKNOWN__");

    companion object {

        /**
         * Lists only the three schema values, and UNKNOWN__ is left out here and in knownValues.
         */
        val type = EnumType("Core_PhoneNumberEnum", listOf("MOBILE", "LANDLINE", "FAX"))

        fun knownValues(): Array<Core_PhoneNumberEnum> {
            return arrayOf(
                MOBILE,
                LANDLINE,
                FAX,
            )
        }

        /**
         * Matches on rawValue. An unmatched string such as "PAGER" yields UNKNOWN__ instead of
         * throwing, as valueOf would.
         */
        fun safeValueOf(rawValue: String): Core_PhoneNumberEnum {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
