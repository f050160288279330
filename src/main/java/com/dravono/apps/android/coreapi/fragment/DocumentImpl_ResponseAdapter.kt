/*
 * Converts the Document fragment between JSON and the Document data class. fromJson reads the five
 * fields in any order, and toJson writes them back in a fixed order.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_DocumentTypeEnum
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_DocumentTypeEnum_ResponseAdapter

public object DocumentImpl_ResponseAdapter {
  public object Document: Adapter<com.dravono.apps.android.coreapi.fragment.Document> {
    /**
     * Positions here match the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "url", "description", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Document {
      var _id: String? = null
      var _name: String? = null
      var _url: String? = null
      var _description: String? = null
      var _type: Core_DocumentTypeEnum? = null
      // Any selectName result outside 0..4 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is a GraphQL ID custom scalar, so the adapter registered for GraphQLID in
          // customScalarAdapters turns it into a String.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          // description is the only field that may be null in the JSON.
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter maps the JSON value onto Core_DocumentTypeEnum.
          4 -> _type = Core_DocumentTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, name, url and type are required; if any was missing, its !! throws a
      // NullPointerException before a Document is built.
      return com.dravono.apps.android.coreapi.fragment.Document(
        id = _id!!,
        name = _name!!,
        url = _url!!,
        description = _description,
        type = _type!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Document
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("description")
      // A null description is written as JSON null, which keeps the name present in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("type")
      Core_DocumentTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
