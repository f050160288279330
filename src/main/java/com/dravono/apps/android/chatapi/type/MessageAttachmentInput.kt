/*
 * Attachment input where type is required and id stays Optional.Absent, so it is omitted, unless
 * given.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.Optional

data class MessageAttachmentInput(
  val id: Optional<String?> = Optional.Absent,
  /**
   * Type of attachment
   */
  val type: String,
)
