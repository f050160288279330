/*
 * Writes the variables of ChannelMessagesQuery as JSON fields and refuses to read them back.
 * userId goes through the built-in string adapter. channelId and messageId go through adapters
 * that customScalarAdapters looks up by custom scalar type, so those scalars must be registered
 * there.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.chatapi.ChannelMessagesQuery
import com.dravono.apps.android.chatapi.type.ObjectID
import com.dravono.apps.android.chatapi.type.UUID

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RemoveRedundantQualifierName", "UNCHECKED_CAST")
object ChannelMessagesQuery_VariablesAdapter : Adapter<ChannelMessagesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChannelMessagesQuery {
    // Variables are only ever serialized, so any attempt to parse them throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChannelMessagesQuery
  ) {
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.userId)
    writer.name("channelId")
    customScalarAdapters.responseAdapterFor<Any>(UUID.type).toJson(writer,
        customScalarAdapters, value.channelId)
    // messageId is written only when it is Optional.Present; an Absent value leaves the key out
    // entirely instead of writing null, and present() unwraps the Present value for the scalar
    // adapter.
    if (value.messageId is Optional.Present) {
      writer.name("messageId")
      customScalarAdapters.responseAdapterFor<String>(ObjectID.type).present().toJson(writer, customScalarAdapters, value.messageId)
    }
  }
}
