/*
 * Converts meeting place JSON to and from the MeetingPlace model with one flat adapter. fromJson
 * collects the five fields in any order into nullable locals and then builds the model. toJson
 * writes the same fields back in list order and never opens or closes the object itself.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.GraphQLID

object MeetingPlaceImpl_ResponseAdapter {
  object MeetingPlace : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingPlace> {
    /**
     * The indexes of this list match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "group", "capacity", "isVirtual")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MeetingPlace {
      var id: String? = null
      var name: String? = null
      var group: String? = null
      var capacity: Int? = null
      var isVirtual: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable adapters accept a JSON null for group and capacity, and a field that
          // never appears also leaves them null.
          2 -> group = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> capacity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> isVirtual = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id":"1","name":"Hall","isVirtual":false} builds a place with null group and
      // capacity. Leaving out name or isVirtual makes !! throw NullPointerException.
      return com.dravono.apps.android.coreapi.fragment.MeetingPlace(
        id = id!!,
        name = name!!,
        group = group,
        capacity = capacity,
        isVirtual = isVirtual!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.MeetingPlace
    ) {
      writer.name("id")
      // The ID is written through the same registered GraphQLID adapter that reads it, so the two
      // directions stay matched.
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("group")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.group)
      writer.name("capacity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.capacity)
      writer.name("isVirtual")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVirtual)
    }
  }
}
