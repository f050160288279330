/*
 * Converts between JSON and the ExternalRessourceInterfaceFragment data class. fromJson takes id,
 * displayName and pictureUrl from a reader that is already inside an object, and toJson writes
 * them back as name/value pairs in that same order. Neither method opens or closes the JSON
 * object, so the caller handles those brackets.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExternalRessourceInterfaceFragmentImpl_ResponseAdapter {
  object ExternalRessourceInterfaceFragment :
      Adapter<com.dravono.apps.android.chatapi.fragment.ExternalRessourceInterfaceFragment> {
    /**
     * The positions in this list are the indexes selectName returns, so they must match the
     * numbered branches in fromJson; for example, "pictureUrl" is index 2 and feeds branch 2.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "displayName",
      "pictureUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.ExternalRessourceInterfaceFragment {
      var id: String? = null
      var displayName: String? = null
      var pictureUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // A pictureUrl that is absent and one that is an explicit JSON null both leave this
          // value null.
          2 -> pictureUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response has no id or no displayName, that value is still null when it reaches !!,
      // which throws instead of building the object.
      return com.dravono.apps.android.chatapi.fragment.ExternalRessourceInterfaceFragment(
        id = id!!,
        displayName = displayName!!,
        pictureUrl = pictureUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.chatapi.fragment.ExternalRessourceInterfaceFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("pictureUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
    }
  }
}
