/*
 * Writes the slots mutation's single variable, "input", by delegating to the input object adapter;
 * the reverse direction is refused.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.UpdatePersonMeetingSlotsMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_UpdatePersonMeetingSlotsDisabledInput_InputAdapter

object UpdatePersonMeetingSlotsMutation_VariablesAdapter : Adapter<UpdatePersonMeetingSlotsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePersonMeetingSlotsMutation {
    // Variables are only written out, so any attempt to read them throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePersonMeetingSlotsMutation) {
    writer.name("input")
    // obj() wraps the input adapter so the value is written as a nested JSON object under "input",
    // with braces around its fields.
    Core_UpdatePersonMeetingSlotsDisabledInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
