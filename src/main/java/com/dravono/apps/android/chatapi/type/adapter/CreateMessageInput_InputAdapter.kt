/*
 * Serializes a CreateMessageInput into the fields of a JSON object so it can be sent; reading one
 * back throws. Only name/value pairs are written here, so the caller must already have opened the
 * object, as obj() does for nested inputs. channelId is always written. Every other field is
 * written only when its Optional is Present, so an Absent field is left out of the object rather
 * than sent as null. The nested file, attachment and mention lists go through their own input
 * adapters, each wrapped by obj() and list().
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.chatapi.type.CreateMessageInput
import com.dravono.apps.android.chatapi.type.ObjectID
import com.dravono.apps.android.chatapi.type.UUID

object CreateMessageInput_InputAdapter : Adapter<CreateMessageInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateMessageInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateMessageInput
  ) {
    writer.name("channelId")
    // channelId is encoded by whatever adapter customScalarAdapters has registered for the UUID
    // scalar.
    customScalarAdapters.responseAdapterFor<Any>(UUID.type).toJson(writer, customScalarAdapters, value.channelId)

    if (value.files is Optional.Present) {
      writer.name("files")
      MessageFileInput_InputAdapter.obj().list().present()
          .toJson(writer, customScalarAdapters, value.files)
    }

    if (value.attachments is Optional.Present) {
      writer.name("attachments")
      MessageAttachmentInput_InputAdapter.obj().list().present()
          .toJson(writer, customScalarAdapters, value.attachments)
    }

    if (value.mentions is Optional.Present) {
      writer.name("mentions")
      MessageMentionInput_InputAdapter.obj().list().present()
          .toJson(writer, customScalarAdapters, value.mentions)
    }

    if (value.type is Optional.Present) {
      writer.name("type")
      // nullable() lets a Present value holding null be written as an explicit JSON null for type.
      MessageType_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.type)
    }

    if (value.parentId is Optional.Present) {
      writer.name("parentId")
      customScalarAdapters.responseAdapterFor<String>(ObjectID.type).present()
          .toJson(writer, customScalarAdapters, value.parentId)
    }

    if (value.textContent is Optional.Present) {
      writer.name("textContent")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.textContent)
    }
  }
}
