/*
 * Maps the schema enum Core_MeetingActivityKind to Kotlin constants, one for each kind of meeting
 * activity the server reports. The companion exposes the schema descriptor, the known constants
 * and a lookup that never throws, with UNKNOWN__ as the fallback.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_MeetingActivityKind(val rawValue: String) {
  MEETING_RECEIVED_ACCEPTED("MEETING_RECEIVED_ACCEPTED"),

  MEETING_CANCELED_BY_OTHER("MEETING_CANCELED_BY_OTHER"),

  MEETING_RECEIVED_DECLINED("MEETING_RECEIVED_DECLINED"),

  MEETING_SENT_ACCEPTED("MEETING_SENT_ACCEPTED"),

  MEETING_CANCELED_BY_ME("MEETING_CANCELED_BY_ME"),

  MEETING_SENT_DECLINED("MEETING_SENT_DECLINED"),

  MEETING_REMINDER_BEFORE("MEETING_REMINDER_BEFORE"),

  MEETING_CONFIRMED_BY_EVENT_ORGANIZER("MEETING_CONFIRMED_BY_EVENT_ORGANIZER"),

  MEETING_CANCELED_BY_EVENT_ORGANIZER("MEETING_CANCELED_BY_EVENT_ORGANIZER"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The descriptor holds the nine server values in declaration order and leaves out UNKNOWN__,
     * which exists only on the client.
     */
    val type: EnumType = EnumType("Core_MeetingActivityKind",
        listOf("MEETING_RECEIVED_ACCEPTED", "MEETING_CANCELED_BY_OTHER",
        "MEETING_RECEIVED_DECLINED", "MEETING_SENT_ACCEPTED", "MEETING_CANCELED_BY_ME",
        "MEETING_SENT_DECLINED", "MEETING_REMINDER_BEFORE", "MEETING_CONFIRMED_BY_EVENT_ORGANIZER",
        "MEETING_CANCELED_BY_EVENT_ORGANIZER"))

    /**
     * Returns the nine server-defined constants, excluding UNKNOWN__, in the same order as the
     * descriptor list.
     */
    fun knownValues(): Array<Core_MeetingActivityKind> = arrayOf(
        MEETING_RECEIVED_ACCEPTED,
        MEETING_CANCELED_BY_OTHER,
        MEETING_RECEIVED_DECLINED,
        MEETING_SENT_ACCEPTED,
        MEETING_CANCELED_BY_ME,
        MEETING_SENT_DECLINED,
        MEETING_REMINDER_BEFORE,
        MEETING_CONFIRMED_BY_EVENT_ORGANIZER,
        MEETING_CANCELED_BY_EVENT_ORGANIZER
    )

    /**
     * It scans every constant, UNKNOWN__ included, for an exact rawValue match, so a value added
     * to the server later, for example "MEETING_RESCHEDULED", yields UNKNOWN__ instead of an
     * exception.
     */
    fun safeValueOf(rawValue: String): Core_MeetingActivityKind = values().find { it.rawValue == rawValue} ?:
        UNKNOWN__
  }
}
