/*
 * Decodes the refresh-token mutation's result, whose only field is "accessToken", into
 * RefreshAccessTokenMutation.Data and writes it back under the same name.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.RefreshAccessTokenMutation

object RefreshAccessTokenMutation_ResponseAdapter {

  object Data : Adapter<RefreshAccessTokenMutation.Data> {
    val RESPONSE_NAMES = listOf(
      "accessToken"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshAccessTokenMutation.Data {
      var _accessToken: String? = null
      // For {"accessToken":"abc"}, the first call returns 0 and the string is read. The next call
      // returns something else, which ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "accessToken" leaves the variable null, so the !! throws.
      return RefreshAccessTokenMutation.Data(
        accessToken = _accessToken!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshAccessTokenMutation.Data) {
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
    }
  }
}
