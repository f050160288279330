/*
 * Enumerates device platforms with their wire strings; strings that match no known platform map to
 * UNKNOWN__ instead of failing.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class DeviceType(val rawValue: String) {
  /**
   * Android device
   */
  ANDROID("ANDROID"),
  /**
   * iOs device
   */
  IOS("IOS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("DeviceType", listOf("ANDROID", "IOS"))
    /**
     * Drops only UNKNOWN__, leaving ANDROID and IOS, the same values listed in type.
     */
    fun knownValues(): Array<DeviceType> = values().filter { it.rawValue != "UNKNOWN__" }.toTypedArray()

    /**
     * Linear scan: "ANDROID" returns ANDROID, while "WINDOWS" matches nothing and returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DeviceType {
      for (value: DeviceType in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
