package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

/**
 * Node representing the possible status for an attendee of an event.
 */
enum class Core_AttendeeStatusEnum(val rawValue: String) {
  /**
   * Attendee's status corresponding to attending.
   */
  ATTENDING("ATTENDING"),
  /**
   * Attendee's status corresponding to not attending.
   */
  NOT_ATTENDING("NOT_ATTENDING"),
  /**
   * Attendee's status corresponding to pending.
   */
  PENDING("PENDING"),
  /**
   * Fallback returned for any raw value not declared above; it is not part of the schema.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the three schema values; UNKNOWN__ must stay out when a case is added.
     */
    val type: EnumType = EnumType("Core_AttendeeStatusEnum", listOf("ATTENDING", "NOT_ATTENDING", "PENDING"))

    fun knownValues() = values().filterNot { it.rawValue == "UNKNOWN__" }.toTypedArray()

    /**
     * Could be used to get corresponding enum case for a given raw value.
     */
    fun safeValueOf(rawValue: String): Core_AttendeeStatusEnum =  values().find {
            // Exact, case-sensitive match; any other string, including empty, yields UNKNOWN__
            // rather than throwing like valueOf.
            it.rawValue == rawValue
          } ?: UNKNOWN__
  }
}
