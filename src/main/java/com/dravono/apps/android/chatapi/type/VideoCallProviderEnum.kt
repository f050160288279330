/*
 * Maps video call provider strings to enum constants. safeValueOf returns UNKNOWN__ for strings
 * that match no constant, so it never throws.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.EnumType

enum class VideoCallProviderEnum(
  val rawValue: String,
) {
  WHEREBY(`rawValue` = "WHEREBY"),
  VONAGE(`rawValue` = "VONAGE"),
  UNKNOWN__(`rawValue` = "UNKNOWN__");

  companion object {
    /**
     * Both this EnumType and knownValues list only the real providers and leave out UNKNOWN__.
     */
    val type: EnumType = EnumType("VideoCallProviderEnum",
        listOf("WHEREBY", "VONAGE"))

    fun knownValues(): Array<VideoCallProviderEnum> {
      return arrayOf(WHEREBY, VONAGE)
    }

    fun safeValueOf(rawValue: String): VideoCallProviderEnum {
      // The scan checks every constant, including UNKNOWN__, with a case-sensitive match, so
      // "VONAGE" gives VONAGE but "whereby" gives UNKNOWN__.
      for (__v in values()) {
        if (__v.rawValue == rawValue) return __v
      }
      return UNKNOWN__
    }
  }
}
