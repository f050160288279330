/*
 * Converts PayloadError to and from JSON. fromJson gathers code and message in any order until
 * selectName returns an index outside 0..1, then requires both. toJson writes them back, code
 * first.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PayloadErrorImpl_ResponseAdapter {
  object PayloadError : Adapter<com.dravono.apps.android.coreapi.fragment.PayloadError> {
    val RESPONSE_NAMES: List<String> = listOf(
    "code",
    "message"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PayloadError {
      var code: String? = null
      var message: String? = null
      while(true) {
        // Indices 0 and 1 follow RESPONSE_NAMES; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields use !!, so a response lacking code or message throws NullPointerException
      // instead of returning partial data.
      return com.dravono.apps.android.coreapi.fragment.PayloadError(
        code = code!!,
        message = message!!
      )
    }

    /**
     * Writes code before message into an object the caller has already opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.PayloadError
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
