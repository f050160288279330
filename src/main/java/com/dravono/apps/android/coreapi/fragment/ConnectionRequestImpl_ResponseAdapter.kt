/*
 * Reads and writes the ConnectionRequest fragment. fromJson first reads __typename from the
 * object, then rewinds and lets the BaseRequest adapter read the same object for its own fields.
 * toJson writes __typename and then BaseRequest's fields into that same object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConnectionRequestImpl_ResponseAdapter {
  object ConnectionRequest : Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionRequest> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ConnectionRequest {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop stops at the end of the object. Rewinding returns to its start so that
      // BaseRequest's adapter can see every field, including those this loop did not select.
      reader.rewind()
      val baseRequest = BaseRequestImpl_ResponseAdapter.BaseRequest.fromJson(reader, customScalarAdapters)

      // Throws if __typename was absent.
      return com.dravono.apps.android.coreapi.fragment.ConnectionRequest(
        __typename = __typename!!,
        baseRequest = baseRequest
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ConnectionRequest
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so BaseRequest's fields sit beside __typename in one
      // object instead of being nested.
      BaseRequestImpl_ResponseAdapter.BaseRequest.toJson(writer, customScalarAdapters, value.baseRequest)
    }
  }
}
