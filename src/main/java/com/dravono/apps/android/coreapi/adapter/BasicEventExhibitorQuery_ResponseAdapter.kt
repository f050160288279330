/*
 * Converts the JSON response of BasicEventExhibitorQuery into Kotlin objects and back. Data holds
 * a nullable Exhibitor. Exhibitor reads its __typename, rewinds the buffered object and hands it
 * to the BasicEventExhibitorInfo fragment adapter, so the typename and the fragment fields both
 * come from one JSON object. toJson writes them back into one object in the same order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.BasicEventExhibitorQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfoImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object BasicEventExhibitorQuery_ResponseAdapter {
  /**
   * ```
   * Data {
   *   exhibitor: Exhibitor
   * }
   * ```
   */
  object Data : Adapter<BasicEventExhibitorQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BasicEventExhibitorQuery.Data {
      // No !! is applied below, so a missing or null "exhibitor" gives Data(exhibitor = null)
      // rather than an exception.
      var _exhibitor: BasicEventExhibitorQuery.Exhibitor? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the exhibitor object, which the rewind in Exhibitor.fromJson depends
          // on; nullable() maps a JSON null to a Kotlin null.
          0 -> _exhibitor = Exhibitor.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BasicEventExhibitorQuery.Data(
        exhibitor = _exhibitor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BasicEventExhibitorQuery.Data
    ) {
      writer.name("exhibitor")
      Exhibitor.obj(true).nullable().toJson(writer, customScalarAdapters, value.exhibitor)
    }

    val RESPONSE_NAMES: List<String> = listOf("exhibitor")
  }

  /**
   * ```
   * Exhibitor {
   *   __typename: String!
   *   ...BasicEventExhibitorInfo
   * }
   * ```
   */
  object Exhibitor : Adapter<BasicEventExhibitorQuery.Exhibitor> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BasicEventExhibitorQuery.Exhibitor {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the exhibitor object so the fragment adapter reads every field
      // again, including those the loop above did not select.
      reader.rewind()
      val basicEventExhibitorInfo = BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object had no __typename key, even when the fragment fields
      // were parsed successfully.
      return BasicEventExhibitorQuery.Exhibitor(
        __typename = __typename!!,
        basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BasicEventExhibitorQuery.Exhibitor
    ) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      // The fragment fields are written into the same object after __typename, not nested under a
      // key of their own.
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer, customScalarAdapters, value.basicEventExhibitorInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
