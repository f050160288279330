/*
 * Reads and writes PageInfo as JSON: an integer totalEdges, a nullable nextCursor and two nullable
 * page flags. fromJson collects fields in any order until selectName gives an index it does not
 * handle, then builds the object. toJson emits all four fields in a fixed order. Only totalEdges
 * is required.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoImpl_ResponseAdapter {
  object PageInfo : Adapter<com.dravono.apps.android.coreapi.fragment.PageInfo> {
    /**
     * Each entry's position is the index matched by the when in fromJson, so reordering this list
     * changes which variable a field lands in.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "totalEdges",
    "nextCursor",
    "hasNextPage",
    "hasPreviousPage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PageInfo {
      var totalEdges: Int? = null
      var nextCursor: String? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalEdges = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> nextCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike PageInfoBis, both page flags use nullable adapters, so they may be absent or
          // null and are passed through unchecked.
          2 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasPreviousPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only totalEdges is forced with !!, so a response such as {"nextCursor":"x"} with no
      // totalEdges throws NullPointerException here.
      return com.dravono.apps.android.coreapi.fragment.PageInfo(
        totalEdges = totalEdges!!,
        nextCursor = nextCursor,
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage
      )
    }

    /**
     * Writes every field, including optional ones that are null, in the same order as
     * RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.PageInfo
    ) {
      writer.name("totalEdges")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalEdges)

      writer.name("nextCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nextCursor)

      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("hasPreviousPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }
}
