package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.EnumType

enum class MessageType(
  val rawValue: String
) {
  /**
   * Regular message
   */
  REGULAR("REGULAR"),
  /**
   * Question message
   */
  QUESTION("QUESTION"),
  /**
   * Fallback value for any enum value added to the server and that is unknown by the client
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only server values; UNKNOWN__ is client-side and excluded.
     */
    val type: EnumType = EnumType("MessageType", listOf(
        "REGULAR", "QUESTION"))

    /**
     * Filters by name, giving REGULAR and QUESTION in declaration order.
     */
    fun knownValues(): Array<MessageType>  = values().filter {
      it.name != "UNKNOWN__"
    }.toTypedArray()

    /**
     * Unmatched or newer server strings fall back to UNKNOWN__ instead of throwing; matching is
     * case-sensitive.
     */
    fun safeValueOf(rawValue: String): MessageType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
