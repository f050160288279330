/*
 * Writes a PublicChannelFilterInput as JSON name/value pairs into an object the caller opens;
 * reading throws. All three fields are optional, so each key appears only when its Optional is
 * Present. A filter with all three fields Absent writes nothing into the object. The ids are
 * encoded one by one through the adapter registered for the UUID scalar.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.chatapi.type.PublicChannelFilterInput
import com.dravono.apps.android.chatapi.type.UUID

object PublicChannelFilterInput_InputAdapter : Adapter<PublicChannelFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PublicChannelFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PublicChannelFilterInput
  ) {
    if (value.ids is Optional.Present) {
      writer.name("ids")
      customScalarAdapters.responseAdapterFor<String>(UUID.type).list().present()
          .toJson(writer, customScalarAdapters, value.ids)
    }

    if (value.externalLink is Optional.Present) {
      writer.name("externalLink")
      // externalLink is a single nested object and externalLinks is a list of them. Both reuse
      // ExternalLinkInput_InputAdapter, with obj() opening and closing each object.
      ExternalLinkInput_InputAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.externalLink)
    }

    if (value.externalLinks is Optional.Present) {
      writer.name("externalLinks")
      ExternalLinkInput_InputAdapter.obj().list().present()
          .toJson(writer, customScalarAdapters, value.externalLinks)
    }
  }
}
