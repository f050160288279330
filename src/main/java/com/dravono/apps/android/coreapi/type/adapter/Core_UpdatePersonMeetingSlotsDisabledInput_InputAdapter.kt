/*
 * Writes the request input that marks a person's meeting slots in an event as disabled. eventId is
 * always written, while personId, meetingSlotIds, meetingSlotRange and isDisabled are written only
 * when their Optional is Present. The ID fields use whatever adapter customScalarAdapters holds
 * for the GraphQL ID scalar, and fromJson always throws since the type is input-only.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_UpdatePersonMeetingSlotsDisabledInput
import com.dravono.apps.android.coreapi.type.GraphQLID

/**
 * @type InputType
 */
object Core_UpdatePersonMeetingSlotsDisabledInput_InputAdapter : Adapter<Core_UpdatePersonMeetingSlotsDisabledInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_UpdatePersonMeetingSlotsDisabledInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_UpdatePersonMeetingSlotsDisabledInput
  ) {
    writer.name("eventId")
    // eventId is required, so it has no Optional check; the ID adapter is looked up on each call
    // rather than cached.
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer,  customScalarAdapters, value.eventId)
    if (value.personId is Optional.Present) {
      writer.name("personId")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).nullable().present().toJson(writer, customScalarAdapters, value.personId)
    }

    if (value.meetingSlotIds is Optional.Present) {
      writer.name("meetingSlotIds")
      // Present(null) writes null; otherwise this writes a JSON array of non-null IDs, e.g.
      // listOf("a", "b") gives ["a","b"].
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().nullable().present()
          .toJson(writer, customScalarAdapters, value.meetingSlotIds)
    }

    if (value.meetingSlotRange is Optional.Present) {
      writer.name("meetingSlotRange")
      // The range is written as a nested object through Core_DateRangeInput_InputAdapter, which
      // obj() wraps in braces.
      Core_DateRangeInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.meetingSlotRange)
    }

    if (value.isDisabled is Optional.Present) {
      writer.name("isDisabled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isDisabled)
    }

  }
}
