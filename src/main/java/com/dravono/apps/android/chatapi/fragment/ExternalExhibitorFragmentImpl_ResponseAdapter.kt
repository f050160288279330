/*
 * Reads and writes ExternalExhibitorFragment as JSON for the Apollo runtime. fromJson collects
 * fields by their position in RESPONSE_NAMES, whatever order they arrive in, and constructs the
 * data class once the loop ends. toJson emits id, displayName and pictureUrl in that order.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExternalExhibitorFragmentImpl_ResponseAdapter {
  object ExternalExhibitorFragment :
      Adapter<com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragment> {
    /**
     * Indices 0, 1 and 2 in fromJson refer to this order, so reordering the list needs matching
     * changes to its when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "pictureUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragment {
      var id: String? = null
      var displayName: String? = null
      var pictureUrl: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pictureUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and displayName are required: if either never appeared, !! throws NullPointerException.
      // pictureUrl may be absent or null.
      return com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragment(
        id = id!!,
        displayName = displayName!!,
        pictureUrl = pictureUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragment
    ) {
      // Written as bare name/value pairs into an object the caller has already begun.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("pictureUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
    }
  }
}
