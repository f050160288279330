/*
 * Maps the schema's planning formats to constants; a raw value that is not recognized becomes
 * UNKNOWN__ instead of throwing.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_PlanningFormatEnum(
  val rawValue: String
) {
  ON_DEMAND("ON_DEMAND"),
  LIVE_STREAM("LIVE_STREAM"),
  ROUNDTABLE("ROUNDTABLE"),
  PRE_RECORDED("PRE_RECORDED"),
  PHYSICAL("PHYSICAL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Core_PlanningFormatEnum", listOf("ON_DEMAND", "LIVE_STREAM", "ROUNDTABLE", "PRE_RECORDED", "PHYSICAL"))

    /**
     * Builds a new array on each call and leaves out UNKNOWN__, matching the five names in type.
     */
    fun knownValues(): Array<Core_PlanningFormatEnum> = arrayOf(ON_DEMAND, LIVE_STREAM, ROUNDTABLE, PRE_RECORDED, PHYSICAL)

    fun safeValueOf(rawValue: String): Core_PlanningFormatEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
