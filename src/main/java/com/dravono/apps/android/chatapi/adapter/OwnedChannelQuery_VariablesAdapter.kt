/*
 * Serializes the variables of OwnedChannelQuery as a JSON object with id and userId. Parsing
 * variables is unsupported and throws.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.OwnedChannelQuery
import com.dravono.apps.android.chatapi.type.UUID

// Variables adapter

object OwnedChannelQuery_VariablesAdapter : Adapter<OwnedChannelQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedChannelQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedChannelQuery) {
    writer.name("id")
    // id is a UUID custom scalar whose adapter comes from customScalarAdapters. userId below is a
    // plain string written with StringAdapter.
    customScalarAdapters.responseAdapterFor<Any>(UUID.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
