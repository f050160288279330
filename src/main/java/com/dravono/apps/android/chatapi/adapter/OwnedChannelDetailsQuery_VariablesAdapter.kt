/*
 * Serializes the single channelId variable of OwnedChannelDetailsQuery through the adapter
 * registered for the UUID scalar, writing one name/value pair into an object the caller has
 * already opened. Reading variables back is not supported and throws IllegalStateException.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.OwnedChannelDetailsQuery
import com.dravono.apps.android.chatapi.type.UUID

public object OwnedChannelDetailsQuery_VariablesAdapter : Adapter<OwnedChannelDetailsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OwnedChannelDetailsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OwnedChannelDetailsQuery,
  ) {
    writer.name("channelId")
    customScalarAdapters.responseAdapterFor<String>(UUID.type).toJson(writer, customScalarAdapters,
        value.channelId)
  }
}
