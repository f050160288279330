/*
 * Parses and writes the response of UpdateConnectionRatingMutation. Data holds a nullable
 * connection, and Connection carries only its __typename. Each fromJson fills a local var from the
 * keys it recognizes and stops when selectName returns anything other than 0. It builds the model
 * only after that loop ends.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.UpdateConnectionRatingMutation

public object UpdateConnectionRatingMutation_ResponseAdapter {
  public object Data : Adapter<UpdateConnectionRatingMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("connection")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateConnectionRatingMutation.Data {
      // Stays null if the key never appears or the server sends null, and Data accepts either.
      var connection: UpdateConnectionRatingMutation.Connection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> connection = Connection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateConnectionRatingMutation.Data(
        connection = connection
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateConnectionRatingMutation.Data
    ) {
      writer.name("connection")
      // Writes "connection": null when value.connection is null, through the nullable() wrapper.
      Connection.obj().nullable().toJson(writer, customScalarAdapters, value.connection)
    }
  }

  public object Connection : Adapter<UpdateConnectionRatingMutation.Connection> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateConnectionRatingMutation.Connection {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "__typename" never appeared, __typename!! throws NullPointerException, so a missing
      // type name fails the whole parse.
      return UpdateConnectionRatingMutation.Connection(
        __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateConnectionRatingMutation.Connection
    ) {
      writer.name("__typename")
      // Writes __typename as a plain non-null string, matching the required read above.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
