/*
 * Input object for creating a message, where channelId is required and each field left
 * Optional.Absent is omitted from the request.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.Optional

/**
 * Only type can be sent as an explicit null, through Optional.Present(null).
 */
data class CreateMessageInput(
  val channelId: String,
  val files: Optional<List<MessageFileInput>> = Optional.Absent,
  val attachments: Optional<List<MessageAttachmentInput>> = Optional.Absent,
  val mentions: Optional<List<MessageMentionInput>> = Optional.Absent,
  val type: Optional<MessageType?> = Optional.Absent,
  val parentId: Optional<String> = Optional.Absent,
  val textContent: Optional<String> = Optional.Absent
)
