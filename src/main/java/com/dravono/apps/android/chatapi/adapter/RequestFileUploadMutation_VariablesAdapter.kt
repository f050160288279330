/*
 * Writes the four RequestFileUploadMutation variables as JSON name/value pairs for the request;
 * reading them back is not supported, and fromJson always throws.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.RequestFileUploadMutation

object RequestFileUploadMutation_VariablesAdapter : Adapter<RequestFileUploadMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RequestFileUploadMutation {
    // Variables only travel to the server, so any attempt to parse them fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestFileUploadMutation,
  ) {
    // Writes into an object the caller has already opened; this method issues no beginObject or
    // endObject.
    writer.name("asUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)
    writer.name("contentLength")
    IntAdapter.toJson(writer, customScalarAdapters,
        value.contentLength)
    writer.name("contentType")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
