/*
 * Cursor paging input: limit is required, and after and before are sent only when Present.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.Optional

data class CursorPaginationInput(
  val after: Optional<String> = Optional.Absent,
  val before: Optional<String> = Optional.Absent,
  val limit: Int
)
