package com.dravono.apps.android.coreapi.type

/**
 * An Event product expression filter.
 *
 */
data class Core_EventProductExpressionFilterInput(
  /**
   * The event filter values Ids to test.
   *
   */
  val eventFilterValueIds: Core_IdFilter
)
