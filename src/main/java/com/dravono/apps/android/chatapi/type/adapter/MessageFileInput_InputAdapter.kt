/*
 * Writes a MessageFileInput as JSON name/value pairs; reading throws because it is only an input.
 * comment is optional, while fileId is always written and is encoded by the adapter registered for
 * the ObjectID scalar.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.chatapi.type.MessageFileInput
import com.dravono.apps.android.chatapi.type.ObjectID

object MessageFileInput_InputAdapter : Adapter<MessageFileInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageFileInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageFileInput
  ) {
    if (value.comment is Optional.Present) {
      writer.name("comment")
      // A Present comment holding null writes "comment": null, while an Absent comment leaves the
      // key out entirely.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.comment)
    }

    writer.name("fileId")
    // fileId is passed to the ObjectID adapter looked up from customScalarAdapters, so its JSON
    // form depends on what that adapter writes.
    customScalarAdapters.responseAdapterFor<Any>(ObjectID.type).toJson(writer, customScalarAdapters, value.fileId)
  }
}
