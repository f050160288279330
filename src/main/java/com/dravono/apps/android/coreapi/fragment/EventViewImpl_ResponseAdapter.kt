/*
 * Converts EventView fragment values to and from JSON, one field at a time. fromJson collects each
 * known key into a local variable until the reader stops reporting a match, then builds the
 * EventView. toJson writes the same five fields back in a fixed order. Neither method opens or
 * closes the JSON object, so the caller must already be positioned inside it.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.GraphQLID

internal object EventViewImpl_ResponseAdapter {
  object EventView : Adapter<com.dravono.apps.android.coreapi.fragment.EventView> {
    /**
     * Order matters here. The index that selectName returns picks the when branch, so "color"
     * yields 2 and lands in color. Reordering this list without reordering the branches would send
     * values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "color",
        "iconUrl",
        "backgroundImageUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventView {
      var id: String? = null
      var name: String? = null
      var color: String? = null
      var iconUrl: String? = null
      var backgroundImageUrl: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The ID is decoded by whatever adapter customScalarAdapters holds for GraphQLID.type,
          // and the result is typed as String.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> iconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> backgroundImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is required. If the response lacked it, id!! throws NullPointerException, while
      // the other four fields simply stay null.
      return com.dravono.apps.android.coreapi.fragment.EventView(
        id = id!!,
        name = name,
        color = color,
        iconUrl = iconUrl,
        backgroundImageUrl = backgroundImageUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventView
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
          value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
      writer.name("iconUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
      writer.name("backgroundImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundImageUrl)
    }
  }
}
