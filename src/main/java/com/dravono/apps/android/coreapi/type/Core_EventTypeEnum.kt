/*
 * Maps the schema's event type strings (physical, virtual or hybrid) to enum constants and falls
 * back to UNKNOWN__ for any other string.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_EventTypeEnum(
        val rawValue: String
) {
    PHYSICAL(rawValue = "PHYSICAL"),
    VIRTUAL(rawValue = "VIRTUAL"),
    HYBRID(rawValue = "HYBRID"),
    /**
     * UNKNOWN__ is not part of the schema values in type, nor of knownValues.
     */
    UNKNOWN__(rawValue = "UNKNOWN__")
    ;

    companion object {
        val type: EnumType = EnumType(
                name = "Core_EventTypeEnum",
                values = listOf("PHYSICAL", "VIRTUAL", "HYBRID")
        )

        fun knownValues(): Array<Core_EventTypeEnum> = arrayOf(
                PHYSICAL,
                VIRTUAL,
                HYBRID
        )

        /**
         * The loop checks every constant in declaration order, so "VIRTUAL" returns VIRTUAL and
         * "Hybrid" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Core_EventTypeEnum {
            for (enum in values()) {
                if (enum.rawValue == rawValue) {
                    return enum
                }
            }
            return UNKNOWN__
        }
    }
}
