/*
 * Reads and writes ExternalRessource, whose content depends on the object's concrete type.
 * fromJson first scans the object for __typename. If that type is among the possible types of
 * ExternalUser, it rewinds the reader and lets the ExternalUser adapter read the same object
 * again. toJson writes __typename and then passes the object to the ExternalUser adapter, which
 * writes into the same JSON object.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ExternalRessourceImpl_ResponseAdapter {
  object ExternalRessource :
      Adapter<com.dravono.apps.android.chatapi.fragment.ExternalRessource> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.ExternalRessource {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the type condition cannot be decided, so a missing one throws
      // IllegalStateException here.
      check(__typename != null) {
        "__typename was not found"
      }
      var externalUser: ExternalUser? = null
      if (possibleTypes("ExternalUser").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The scan above has already consumed part of the object, so rewinding makes the nested
        // adapter start from its first field. For example, a __typename of "ExternalUser" fills
        // externalUser, while a type outside the possible set leaves it null.
        reader.rewind()
        externalUser = com.dravono.apps.android.chatapi.fragment.ExternalUserImpl_ResponseAdapter.ExternalUser.fromJson(reader, customScalarAdapters)
      }
      return com.dravono.apps.android.chatapi.fragment.ExternalRessource(
        __typename = __typename,
        externalUser = externalUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.chatapi.fragment.ExternalRessource
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.externalUser != null) {
        com.dravono.apps.android.chatapi.fragment.ExternalUserImpl_ResponseAdapter.ExternalUser.toJson(writer, customScalarAdapters,
            value.externalUser)
      }
    }
  }
}
