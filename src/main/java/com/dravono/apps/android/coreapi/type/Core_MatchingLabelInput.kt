/*
 * Holds a matching-label input value: a category and its text.
 */
package com.dravono.apps.android.coreapi.type

data class Core_MatchingLabelInput(
  val type: Core_MatchingLabelEnum,
  val value: String
) {
}
