/*
 * Input object pairing one filter id with a list of string values; both fields are required.
 */
package com.dravono.apps.android.coreapi.type

data class Core_EventFilterInInput(
  val filterId: String,
  val values: List<String>,
)
