/*
 * Writes the deleteMessages mutation's variables, asUserId and the messagesIds list, into the
 * caller's open JSON object; reading them back always throws.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.dravono.apps.android.chatapi.DeleteMessagesMutation
import com.dravono.apps.android.chatapi.type.ObjectID

/** @suppress */
public object DeleteMessagesMutation_VariablesAdapter : Adapter<DeleteMessagesMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteMessagesMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteMessagesMutation
  ) {
    writer.name("asUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)

    writer.name("messagesIds")
    // list() turns the ObjectID scalar adapter into one for the whole collection, so messagesIds
    // becomes a JSON array with each ID serialized by that registered adapter; an empty list gives
    // an empty array.
    customScalarAdapters.responseAdapterFor<Any>(ObjectID.type).list().toJson(writer,
        customScalarAdapters, value.messagesIds)
  }
}
