package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

/**
 * A group of expression for filtering Event Product results
 *
 */
data class Core_EventProductExpressionFiltersInput(
  /**
   * The operation to apply to each expressions.
   *
   */
  val operation: Optional<Core_FilterOperation?> = Optional.Absent,
  /**
   * The expressions to test.
   *
   */
  val expressions: List<Core_EventProductExpressionFilterInput>
)
