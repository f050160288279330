/*
 * Pairs a Core_FilterOperation with the ids it applies to, compared by value.
 */
package com.dravono.apps.android.coreapi.type

data class Core_IdFilter(
  val operation: Core_FilterOperation,
  val ids: List<String>
)
