/*
 * Input that pairs a mentioned user's userId with a MessageMetaPositionInput span.
 */
package com.dravono.apps.android.chatapi.type

data class MessageMentionInput(
  val position: MessageMetaPositionInput,
  val userId: String,
)
