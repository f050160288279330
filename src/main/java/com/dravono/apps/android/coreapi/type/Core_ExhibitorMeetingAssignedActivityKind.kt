/*
 * Maps the raw GraphQL strings of an assigned exhibitor-meeting activity kind to Kotlin constants,
 * keeping UNKNOWN__ as the fallback for strings this client does not recognise.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_ExhibitorMeetingAssignedActivityKind(val rawValue: String) {
    EXHIBITOR_MEETING_ASSIGNED_SENT_ACCEPTED("EXHIBITOR_MEETING_ASSIGNED_SENT_ACCEPTED"),
    EXHIBITOR_MEETING_ASSIGNED_TO_ME("EXHIBITOR_MEETING_ASSIGNED_TO_ME"),
    EXHIBITOR_MEETING_ASSIGNED_REMINDER_BEFORE("EXHIBITOR_MEETING_ASSIGNED_REMINDER_BEFORE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists only the three schema values; UNKNOWN__ is left out because it exists only on the
         * client side.
         */
        val type: EnumType = EnumType(
            "Core_ExhibitorMeetingAssignedActivityKind",
            listOf(
                "EXHIBITOR_MEETING_ASSIGNED_SENT_ACCEPTED",
                "EXHIBITOR_MEETING_ASSIGNED_TO_ME",
                "EXHIBITOR_MEETING_ASSIGNED_REMINDER_BEFORE",
            ),
        )

        fun knownValues(): Array<Core_ExhibitorMeetingAssignedActivityKind> = arrayOf(
            EXHIBITOR_MEETING_ASSIGNED_SENT_ACCEPTED,
            EXHIBITOR_MEETING_ASSIGNED_TO_ME,
            EXHIBITOR_MEETING_ASSIGNED_REMINDER_BEFORE,
        )

        /**
         * Exact, case-sensitive match over all constants, e.g. "EXHIBITOR_MEETING_ASSIGNED_TO_ME"
         * gives that constant, anything unmatched gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Core_ExhibitorMeetingAssignedActivityKind = Core_ExhibitorMeetingAssignedActivityKind.values()
            .firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
