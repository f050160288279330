/*
 * Maps an ExternalEventFragment to and from JSON. fromJson reads the response fields in any order
 * into local variables and only then builds the data class. toJson writes them back in a fixed
 * order. Each value goes through a stock string adapter, and no state is kept between calls.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExternalEventFragmentImpl_ResponseAdapter {
  object ExternalEventFragment :
      Adapter<com.dravono.apps.android.chatapi.fragment.ExternalEventFragment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "pictureUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.ExternalEventFragment {
      var id: String? = null
      var displayName: String? = null
      var pictureUrl: String? = null
      // Looping stops on any selectName result other than 0, 1 or 2. After that, a missing id or
      // displayName makes the !! below throw, while a missing pictureUrl stays null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pictureUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.chatapi.fragment.ExternalEventFragment(
        id = id!!,
        displayName = displayName!!,
        pictureUrl = pictureUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.chatapi.fragment.ExternalEventFragment
    ) {
      // There is no beginObject or endObject here, so the caller must open and close the enclosing
      // object.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("pictureUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
    }
  }
}
