/*
 * Input holding required start and end Int values, neither of which has a default.
 */
package com.dravono.apps.android.chatapi.type

data class MessageMetaPositionInput(
  val end: Int,
  val start: Int,
)
