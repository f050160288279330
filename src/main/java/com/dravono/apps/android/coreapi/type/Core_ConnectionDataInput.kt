package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

/**
 * Data to be set on a connection: a note, tags and a rating
 */
data class Core_ConnectionDataInput(
  /**
   * The notes added to a connection
   */
  val note: Optional<String?> = Optional.Absent,
  /**
   * The tags added to a connection
   */
  val tags: Optional<List<Core_TagInput>?> = Optional.Absent,
  /**
   * The rating of a connection
   */
  val rating: Optional<Double?> = Optional.Absent
)
