package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.Optional

/**
 * comment defaults to Absent, so it is left out unless set.
 */
data class MessageFileInput(
  val comment: Optional<String?> = Optional.Absent,
  /**
   * A unique identifier by which a file can be retrieved.
   */
  val fileId: String,
)
