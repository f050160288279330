/*
 * Writes the RemoveReactionMutation variables asUserId, messageId and reaction, in that order,
 * into the current JSON object. These variables are only sent and never read back, so fromJson
 * always throws.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.RemoveReactionMutation
import com.dravono.apps.android.chatapi.type.ObjectID

public object RemoveReactionMutation_VariablesAdapter : Adapter<RemoveReactionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveReactionMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveReactionMutation) {
    writer.name("asUserId")
    (StringAdapter).toJson(writer, customScalarAdapters, value.asUserId)
    writer.name("messageId")
    (customScalarAdapters.responseAdapterFor<Any>(ObjectID.type)).toJson(writer, customScalarAdapters, value.messageId)
    writer.name("reaction")
    (StringAdapter).toJson(writer, customScalarAdapters, value.reaction)
  }
}
