/*
 * Converts the BraroTecAndConditionsResponse fragment to and from JSON. The outer adapter reads
 * the id scalar and an optional list of response objects, and hands each element to the Response
 * adapter. Response reads __typename, rewinds the buffered object and passes the whole object to
 * the BraroTecResponse fragment adapter, so both values come from the same JSON object. Writing
 * follows the same path in reverse: the nested fragment's fields go into the same object after
 * __typename.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.GraphQLID

public object BraroTecAndConditionsResponseImpl_ResponseAdapter {
  public object BraroTecAndConditionsResponse :
      Adapter<com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponse> {
    /**
     * The positions in this list are the indexes the when branches in fromJson match on: 0 is id
     * and 1 is responses. Reordering the list means reordering the branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "responses")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponse {
      var id: String? = null
      var responses: List<com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponse.Response>? = null
      // Each pass assigns the field that selectName matched. A name repeated in the input
      // overwrites the earlier value, and any result other than 0 or 1 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers each element so that Response can rewind it. nullable() lets the
          // whole list be JSON null, which is stored as a null responses.
          1 -> responses = Response.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id must have been read and be non-null, or !! throws a NullPointerException. responses may
      // stay null when the field is absent.
      return com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponse(
        id = id!!,
        responses = responses
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponse) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("responses")
      Response.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.responses)
    }
  }

  /**
   * Reads __typename, rewinds, then lets the BraroTecResponse fragment adapter parse the whole
   * object again.
   */
  public object Response :
      Adapter<com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponse.Response> {
    /**
     * Only __typename is collected directly. Every other field is left to the fragment adapter
     * after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponse.Response {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val braroTecResponseFragment =
          BraroTecResponseImpl_ResponseAdapter.BraroTecResponse.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws when the object carried no __typename, even if the fragment itself
      // parsed.
      return com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponse.Response(
        __typename = __typename!!,
        braroTecResponse = braroTecResponseFragment
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponse.Response) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BraroTecResponseImpl_ResponseAdapter.BraroTecResponse.toJson(writer, customScalarAdapters,
          value.braroTecResponse)
    }
  }
}
