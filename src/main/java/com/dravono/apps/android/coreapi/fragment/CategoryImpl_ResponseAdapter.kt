/*
 * Converts a category between its JSON response object and the Category data class. It reads the
 * "color" and "name" keys by their position in RESPONSE_NAMES and writes them back in the same
 * order.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CategoryImpl_ResponseAdapter {

  object Category : Adapter<com.dravono.apps.android.coreapi.fragment.Category> {
    /**
     * Order matters here: selectName returns the position in this list, so 0 maps to color and 1
     * to name.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "color",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Category {
      var color: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the name key is missing, name stays null and the !! throws, while a missing color
      // simply stays null.
      return com.dravono.apps.android.coreapi.fragment.Category(
        color = color,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.Category) {
      // Both keys are always written, color as JSON null when absent. The enclosing object is not
      // opened or closed here.
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
