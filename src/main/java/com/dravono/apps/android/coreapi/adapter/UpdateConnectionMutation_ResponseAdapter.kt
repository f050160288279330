/*
 * Parses and re-serializes the response of UpdateConnectionMutation. Data reads the nullable
 * connection field and hands that nested object to Connection, which reads only __typename. Both
 * fromJson methods loop on selectName against their RESPONSE_NAMES, so keys may arrive in any
 * order. Both toJson methods write the same keys back in a fixed order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.UpdateConnectionMutation

public object UpdateConnectionMutation_ResponseAdapter {
  public object Data : Adapter<UpdateConnectionMutation.Data> {
    /**
     * The index that selectName returns is matched against positions in this list, so "connection"
     * must stay at index 0 to reach the branch below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("connection")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateConnectionMutation.Data {
      var connection: UpdateConnectionMutation.Connection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null become a null connection, and obj() has Connection read
          // inside the nested object.
          0 -> connection = Connection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateConnectionMutation.Data(
        connection = connection
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateConnectionMutation.Data
    ) {
      writer.name("connection")
      Connection.obj().nullable().toJson(writer, customScalarAdapters, value.connection)
    }
  }

  public object Connection : Adapter<UpdateConnectionMutation.Connection> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateConnectionMutation.Connection {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response has no __typename key, the variable stays null and the !! throws
      // NullPointerException instead of building a Connection.
      return UpdateConnectionMutation.Connection(
        __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateConnectionMutation.Connection
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
