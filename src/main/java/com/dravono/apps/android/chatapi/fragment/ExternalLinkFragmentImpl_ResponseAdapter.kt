/*
 * Converts ExternalLinkFragment to and from JSON. In both directions, id goes through the stock
 * string adapter and type through the generated ExternalLinkType adapter.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.ExternalLinkType
import com.dravono.apps.android.chatapi.type.adapter.ExternalLinkType_ResponseAdapter

object ExternalLinkFragmentImpl_ResponseAdapter {
  object ExternalLinkFragment :
      Adapter<com.dravono.apps.android.chatapi.fragment.ExternalLinkFragment> {
    /**
     * fromJson maps index 0 to id and index 1 to type, so this order must match its when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.ExternalLinkFragment {
      var id: String? = null
      var type: ExternalLinkType? = null
      // Reading stops at the first selectName result other than 0 or 1. Both fields must be set by
      // then, since the !! in the constructor call throws on a missing one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = ExternalLinkType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.chatapi.fragment.ExternalLinkFragment(
        id = id!!,
        type = type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.chatapi.fragment.ExternalLinkFragment
    ) {
      // The enclosing object is opened and closed by the caller.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      ExternalLinkType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
