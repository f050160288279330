/*
 * Converts the JSON object for an external bot to and from ExternalBotFragment. fromJson collects
 * id, displayName and pictureUrl by their index in RESPONSE_NAMES and builds the data class once
 * the object ends. toJson writes the three fields back in the same order, and only pictureUrl may
 * be null.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExternalBotFragmentImpl_ResponseAdapter {
  object ExternalBotFragment : Adapter<com.dravono.apps.android.chatapi.fragment.ExternalBotFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.ExternalBotFragment {
      var id: String? = null
      var displayName: String? = null
      var pictureUrl: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter lets pictureUrl be a JSON null, while the StringAdapter used for
          // id and displayName expects a string.
          2 -> pictureUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and displayName are forced with !!, so a bot object missing either one throws, while a
      // missing pictureUrl stays null.
      return com.dravono.apps.android.chatapi.fragment.ExternalBotFragment(
        id = id!!,
        displayName = displayName!!,
        pictureUrl = pictureUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.ExternalBotFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("pictureUrl")
      // A null pictureUrl is written as a JSON null, so the key always appears in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "pictureUrl")
  }
}
