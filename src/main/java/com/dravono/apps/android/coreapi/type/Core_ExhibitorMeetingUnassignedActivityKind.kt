/*
 * Converts the raw GraphQL strings for seven unassigned exhibitor-meeting activity kinds into
 * Kotlin constants, each holding its schema spelling in rawValue. The type descriptor and
 * knownValues cover only those seven schema values, while safeValueOf can also return UNKNOWN__,
 * so an unrecognised string yields a constant instead of an exception.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_ExhibitorMeetingUnassignedActivityKind(val rawValue: String) {
    EXHIBITOR_MEETING_UNASSIGNED_REQUEST_RECEIVED("EXHIBITOR_MEETING_UNASSIGNED_REQUEST_RECEIVED"),
    EXHIBITOR_MEETING_UNASSIGNED_SENT_ACCEPTED("EXHIBITOR_MEETING_UNASSIGNED_SENT_ACCEPTED"),
    EXHIBITOR_MEETING_UNASSIGNED_SENT_DECLINED("EXHIBITOR_MEETING_UNASSIGNED_SENT_DECLINED"),
    EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_EXHIBITOR("EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_EXHIBITOR"),
    EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_ME("EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_ME"),
    EXHIBITOR_MEETING_UNASSIGNED_REMINDER_BEFORE("EXHIBITOR_MEETING_UNASSIGNED_REMINDER_BEFORE"),
    EXHIBITOR_MEETING_UNASSIGNED_CONFIRMED_BY_EVENT_ORGANIZER("EXHIBITOR_MEETING_UNASSIGNED_CONFIRMED_BY_EVENT_ORGANIZER"),
    /**
     * Client-only catch-all returned for unmatched strings; it is absent from the schema list and
     * from knownValues.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "Core_ExhibitorMeetingUnassignedActivityKind",
            listOf(
                "EXHIBITOR_MEETING_UNASSIGNED_REQUEST_RECEIVED",
                "EXHIBITOR_MEETING_UNASSIGNED_SENT_ACCEPTED",
                "EXHIBITOR_MEETING_UNASSIGNED_SENT_DECLINED",
                "EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_EXHIBITOR",
                "EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_ME",
                "EXHIBITOR_MEETING_UNASSIGNED_REMINDER_BEFORE",
                "EXHIBITOR_MEETING_UNASSIGNED_CONFIRMED_BY_EVENT_ORGANIZER",
            ),
        )

        /**
         * Keeps the order of the enum declaration but stops before UNKNOWN__, so callers iterate
         * only genuine kinds.
         */
        fun knownValues(): Array<Core_ExhibitorMeetingUnassignedActivityKind> = arrayOf(
            EXHIBITOR_MEETING_UNASSIGNED_REQUEST_RECEIVED,
            EXHIBITOR_MEETING_UNASSIGNED_SENT_ACCEPTED,
            EXHIBITOR_MEETING_UNASSIGNED_SENT_DECLINED,
            EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_EXHIBITOR,
            EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_ME,
            EXHIBITOR_MEETING_UNASSIGNED_REMINDER_BEFORE,
            EXHIBITOR_MEETING_UNASSIGNED_CONFIRMED_BY_EVENT_ORGANIZER,
        )

        /**
         * Linear search over values(); e.g. "EXHIBITOR_MEETING_UNASSIGNED_SENT_DECLINED" maps to
         * its constant, while a lowercase spelling maps to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Core_ExhibitorMeetingUnassignedActivityKind = Core_ExhibitorMeetingUnassignedActivityKind.values()
            .firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
