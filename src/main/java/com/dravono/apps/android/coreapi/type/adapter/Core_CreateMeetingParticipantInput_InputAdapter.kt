/*
 * Writes a Core_CreateMeetingParticipantInput as request object fields, and rejects any attempt to
 * read one. The id field is always emitted. The message field appears only when its Optional is
 * Present, so leaving it Absent drops the key from the JSON.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_CreateMeetingParticipantInput
import com.dravono.apps.android.coreapi.type.GraphQLID

object Core_CreateMeetingParticipantInput_InputAdapter : Adapter<Core_CreateMeetingParticipantInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_CreateMeetingParticipantInput  {
    // Input objects never appear in responses, so this path always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_CreateMeetingParticipantInput) {
    writer.name("id")
    // id is serialized by whatever adapter customScalarAdapters holds for the GraphQLID scalar,
    // requested here as a String adapter. If none fits, the lookup, rather than this adapter,
    // decides what happens.
    customScalarAdapters
        .responseAdapterFor<String>(GraphQLID.type)
        .toJson(writer, customScalarAdapters, value.id)
    if (value.message is Optional.Present) {
      writer.name("message")
      // message uses the non-null StringAdapter once present() unwraps the Optional.
      StringAdapter.present()
          .toJson(writer, customScalarAdapters, value.message)
    }
  }
}
