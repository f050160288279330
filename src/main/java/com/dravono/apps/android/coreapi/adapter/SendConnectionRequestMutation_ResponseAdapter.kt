/*
 * Parses and writes the response of SendConnectionRequestMutation: Data reads the single result
 * object and Result reads its id. Data hands the nested object to Result through obj(), which
 * wraps the adapter in the object's begin and end. toJson writes the same shape back,
 * {"result":{"id":...}}, with keys in a fixed order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.SendConnectionRequestMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

public object SendConnectionRequestMutation_ResponseAdapter {
  public object Data : Adapter<SendConnectionRequestMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "result",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendConnectionRequestMutation.Data {
      var _result: SendConnectionRequestMutation.Result? = null
      // selectName returns 0 only for "result", and any other value ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _result = Result.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // result is required: if the key never appears, _result stays null and !! throws.
      return SendConnectionRequestMutation.Data(
        result = _result!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendConnectionRequestMutation.Data
    ) {
      writer.name("result")
      Result.obj().toJson(writer, customScalarAdapters, value.result)
    }
  }

  public object Result : Adapter<SendConnectionRequestMutation.Result> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendConnectionRequestMutation.Result {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id uses whatever adapter customScalarAdapters holds for GraphQLID, and the value
          // is carried as a String.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendConnectionRequestMutation.Result(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendConnectionRequestMutation.Result
    ) {
      writer.name("id")
      // Writes through the same GraphQLID adapter lookup that fromJson uses.
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type)
          .toJson(writer, customScalarAdapters, value.id)
    }
  }
}
