/*
 * Converts PageInfoBis to and from JSON field by field. fromJson reads named fields into local
 * variables in whatever order they arrive, then builds the object. toJson writes the four fields
 * back in a fixed order. Both cursors may be null, but both booleans must be present.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoBisImpl_ResponseAdapter {
  object PageInfoBis : Adapter<com.dravono.apps.android.coreapi.fragment.PageInfoBis> {
    /**
     * selectName returns a name's index in this list, so the order here must match the when
     * branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "startCursor",
    "endCursor",
    "hasNextPage",
    "hasPreviousPage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PageInfoBis {
      var startCursor: String? = null
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      while(true) {
        // Any index outside 0..3 breaks out of the loop, and the object is built from what has
        // been read so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on hasNextPage and hasPreviousPage throws NullPointerException if either field was
      // never read, while missing cursors simply stay null.
      return com.dravono.apps.android.coreapi.fragment.PageInfoBis(
        startCursor = startCursor,
        endCursor = endCursor,
        hasNextPage = hasNextPage!!,
        hasPreviousPage = hasPreviousPage!!
      )
    }

    /**
     * Writes names and values only; this method does not open or close the JSON object itself, so
     * the caller must already be inside one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.PageInfoBis
    ) {
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)

      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }
}
