/*
 * Converts the BraroTec fragment to and from JSON. fromJson collects id, description and
 * isRequired in whatever order the reader yields them, then builds the data class. toJson writes
 * the same three fields back in list order.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.GraphQLID

public object BraroTecImpl_ResponseAdapter {
  public object BraroTec : Adapter<com.dravono.apps.android.coreapi.fragment.BraroTec> {
    /**
     * Positions 0, 1 and 2 match the when branches in fromJson, so the list and the branches must
     * change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "description", "isRequired")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BraroTec {
      var id: String? = null
      var description: String? = null
      var isRequired: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read through the adapter registered for the GraphQLID scalar in
          // customScalarAdapters, which decodes it as a String.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required: a missing or null one makes !! throw a NullPointerException
      // instead of returning a partial object.
      return com.dravono.apps.android.coreapi.fragment.BraroTec(
        id = id!!,
        description = description!!,
        isRequired = isRequired!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.BraroTec) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("isRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
    }
  }
}
