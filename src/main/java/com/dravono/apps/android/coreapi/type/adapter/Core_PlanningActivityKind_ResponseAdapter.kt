/*
 * Reads Core_PlanningActivityKind from a JSON string through safeValueOf and writes it back as
 * rawValue, so the object needs no state.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_PlanningActivityKind

object Core_PlanningActivityKind_ResponseAdapter : Adapter<Core_PlanningActivityKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_PlanningActivityKind {
    // Consumes one string token; a JSON null throws NullPointerException at the assertion before
    // any mapping.
    val subscribe__marker_with_activity = reader.nextString()!!
    return Core_PlanningActivityKind.safeValueOf(subscribe__marker_with_activity)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_PlanningActivityKind
  ) {
    writer.value(value.rawValue)
  }
}
