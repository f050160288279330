/*
 * Converts the delete-connection mutation's JSON response to and from its model, where the only
 * data returned is the connection's __typename. Data treats connection as optional, while
 * Connection requires its __typename. Both fromJson methods match keys by name against their
 * RESPONSE_NAMES and build the model once the loop ends.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.DeleteConnectionMutation

public object DeleteConnectionMutation_ResponseAdapter {
  public object Data : Adapter<DeleteConnectionMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteConnectionMutation.Data {
      // There is no !! on this variable, so a missing connection key and a JSON null both leave it
      // null and Data is still built.
      var connection: DeleteConnectionMutation.Connection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null before obj() tries to open an object, so a
          // null connection is not an error.
          0 -> connection =
              Connection.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return DeleteConnectionMutation.Data(
        connection = connection
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteConnectionMutation.Data,
    ) {
      writer.name("connection")
      // Writes a JSON null when value.connection is null, so the connection key is still present
      // in the output.
      Connection.obj().nullable().toJson(writer, customScalarAdapters,
          value.connection)
    }

    public val RESPONSE_NAMES: List<String> = listOf("connection")
  }

  public object Connection : Adapter<DeleteConnectionMutation.Connection> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteConnectionMutation.Connection {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required, so a connection object without it throws at __typename!!.
      return DeleteConnectionMutation.Connection(
        __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteConnectionMutation.Connection,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
