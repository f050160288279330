/*
 * Maps the schema's layout strings GRID and LIST to enum constants and gives UNKNOWN__ for any
 * other string.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_EventViewsLayout(
        val rawValue: String
) {
    GRID(rawValue = "GRID"),
    LIST(rawValue = "LIST"),
    /**
     * UNKNOWN__ is not in type or knownValues, so it never counts as a schema value.
     */
    UNKNOWN__(rawValue = "UNKNOWN__")
    ;

    companion object {
        val type: EnumType = EnumType(
                name = "Core_EventViewsLayout",
                values = listOf("GRID", "LIST")
        )

        fun knownValues(): Array<Core_EventViewsLayout> = arrayOf(
                GRID,
                LIST
        )

        /**
         * The loop compares each rawValue exactly, so "LIST" returns LIST and "list" or "TABLE"
         * returns UNKNOWN__; it never throws.
         */
        fun safeValueOf(rawValue: String): Core_EventViewsLayout {
            for (enum in values()) {
                if (enum.rawValue == rawValue) {
                    return enum
                }
            }
            return UNKNOWN__
        }
    }
}
