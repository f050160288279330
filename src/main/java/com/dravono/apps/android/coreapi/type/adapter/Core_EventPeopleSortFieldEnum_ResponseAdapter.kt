/*
 * Converts Core_EventPeopleSortFieldEnum to and from its JSON string form. Reading takes the next
 * string and resolves it through safeValueOf, and writing emits the constant's rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventPeopleSortFieldEnum

object Core_EventPeopleSortFieldEnum_ResponseAdapter : Adapter<Core_EventPeopleSortFieldEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_EventPeopleSortFieldEnum {
    // The !! throws when nextString yields null, so a nullable position needs a nullable() wrapper
    // around this adapter.
    val rawValue = reader.nextString()!!
    return Core_EventPeopleSortFieldEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_EventPeopleSortFieldEnum,
  ) {
    // Only rawValue is written, so the JSON carries the schema string rather than the Kotlin
    // constant name.
    writer.value(value.rawValue)
  }
}
