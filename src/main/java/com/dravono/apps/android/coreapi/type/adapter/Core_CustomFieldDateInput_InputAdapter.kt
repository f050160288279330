/*
 * Writes a Core_CustomFieldDateInput as a single value field, converting a ZonedDateTime through
 * the adapter registered for the Core_DateTime scalar. Reading it back always throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import java.time.ZonedDateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_CustomFieldDateInput
import com.dravono.apps.android.coreapi.type.Core_DateTime

object Core_CustomFieldDateInput_InputAdapter : Adapter<Core_CustomFieldDateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_CustomFieldDateInput  {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_CustomFieldDateInput) {
    writer.name("value")
    // The date's JSON text comes entirely from the adapter registered for Core_DateTime in
    // customScalarAdapters, looked up here as a ZonedDateTime adapter.
    customScalarAdapters
        .responseAdapterFor<ZonedDateTime>(Core_DateTime.type)
        .toJson(writer, customScalarAdapters, value.value)
  }
}
