/*
 * Reads and writes the ProductCategory fragment as one flat JSON object, field by field. The id
 * and name fields are required, while color and imageUrl may be null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.GraphQLID

object ProductCategoryImpl_ResponseAdapter {
  object ProductCategory : Adapter<com.dravono.apps.android.coreapi.fragment.ProductCategory> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "color", "imageUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProductCategory {
      var id: String? = null
      var name: String? = null
      var color: String? = null
      var imageUrl: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id goes through whatever adapter the supplied CustomScalarAdapters holds for
          // GraphQLID, so parsing follows that scalar mapping instead of StringAdapter.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter turns a JSON null into null, so a color that is present but null
          // ends up the same as one that is absent.
          2 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id or name throws NullPointerException; for example {"id":"7"} passes id!! and
      // then fails at name!!.
      return com.dravono.apps.android.coreapi.fragment.ProductCategory(
        id = id!!,
        name = name!!,
        color = color,
        imageUrl = imageUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProductCategory
    ) {
      writer.name("id")
      // Uses the same GraphQLID adapter lookup as fromJson, so both directions follow one scalar
      // mapping.
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer,
          customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }
}
