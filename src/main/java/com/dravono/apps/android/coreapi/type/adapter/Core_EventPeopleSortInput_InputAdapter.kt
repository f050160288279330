/*
 * Writes a Core_EventPeopleSortInput as the fields of a JSON object. The required field value
 * always goes through the sort-field enum adapter. order is written through the sort-order enum
 * adapter only when it is Optional.Present. Reading is not supported because this input only
 * travels to the server.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventPeopleSortInput

object Core_EventPeopleSortInput_InputAdapter : Adapter<Core_EventPeopleSortInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventPeopleSortInput {
    // Any attempt to decode this input from a response fails at once with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_EventPeopleSortInput,
  ) {
    // field has no Optional check, so the key is written on every call.
    writer.name("field")
    Core_EventPeopleSortFieldEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.field)
    // An Absent order leaves the key out entirely, while Present(null) writes "order": null
    // through nullable().
    if (value.order is Optional.Present) {
      writer.name("order")
      Core_SortOrderEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.order)
    }
  }
}
