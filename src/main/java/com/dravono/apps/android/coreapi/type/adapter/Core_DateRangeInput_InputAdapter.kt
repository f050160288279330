/*
 * Serializes a date-range input for a request and writes each bound only when the caller set it.
 * Both bounds go through the adapter registered for the date-time scalar as ZonedDateTime, so
 * their text form is decided by that registered adapter and not here.
 */
package com.dravono.apps.android.coreapi.type.adapter

import java.time.ZonedDateTime
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_DateRangeInput
import com.dravono.apps.android.coreapi.type.Core_DateTime

object Core_DateRangeInput_InputAdapter : Adapter<Core_DateRangeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_DateRangeInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_DateRangeInput
  ) {
    // Start and end are handled independently. Present(x) writes the key with x, Present(null)
    // writes an explicit null, and an absent bound writes nothing, so a range with neither bound
    // set yields no keys at all.
    if (value.start is Present) {
      writer.name("start")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().present().toJson(writer,
          customScalarAdapters, value.start)
    }
    if (value.end is Present) {
      writer.name("end")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().present().toJson(writer,
          customScalarAdapters, value.end)
    }
  }
}
