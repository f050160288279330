/*
 * An immutable model of an event filter and its selectable values, each optionally carrying a path
 * of value/text steps, readable and writable as a response fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_EventFilterDisplay

data class EventFilter(
  val id: String,
  val name: String,
  val displayName: Boolean,
  val display: Core_EventFilterDisplay,
  val values: List<Value>,
) : Fragment.Data {
  data class Value(
    val id: String,
    val value: String,
    val name: String,
    val color: String?,
    val path: List<Path>?,
  )

  data class Path(
    val value: String,
    val text: String,
  )
}
