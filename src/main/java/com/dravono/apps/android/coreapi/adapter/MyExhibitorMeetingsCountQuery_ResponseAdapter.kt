/*
 * Maps the JSON response of MyExhibitorMeetingsCountQuery to its model and back through three
 * nested adapters: Data holds allExhibitorMeetings, which holds pageInfo, which holds the integer
 * totalResults. Each fromJson collects its single key in a loop over selectName and requires it
 * with !!, so a missing key fails with a NullPointerException. None of these adapters rewinds the
 * reader, so plain obj() without buffering is used throughout.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.MyExhibitorMeetingsCountQuery

object MyExhibitorMeetingsCountQuery_ResponseAdapter {
  object AllExhibitorMeetings : Adapter<MyExhibitorMeetingsCountQuery.AllExhibitorMeetings> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyExhibitorMeetingsCountQuery.AllExhibitorMeetings {
      var pageInfo: MyExhibitorMeetingsCountQuery.PageInfo? = null
      while (true) {
        // selectName gives 0 only for pageInfo; any other result ends the loop, and pageInfo stays
        // null if the key never appeared.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null pageInfo throws here instead of building an incomplete object.
      return MyExhibitorMeetingsCountQuery.AllExhibitorMeetings(
          pageInfo = pageInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyExhibitorMeetingsCountQuery.AllExhibitorMeetings,
    ) {
      writer.name("pageInfo")
      // obj() writes the braces around the nested object, and PageInfo.toJson fills in only its
      // field.
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Data : Adapter<MyExhibitorMeetingsCountQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("allExhibitorMeetings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyExhibitorMeetingsCountQuery.Data {
      var allExhibitorMeetings: MyExhibitorMeetingsCountQuery.AllExhibitorMeetings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outermost object is read the same way, so an absent allExhibitorMeetings key
          // reaches the !! below as null.
          0 -> allExhibitorMeetings = AllExhibitorMeetings.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MyExhibitorMeetingsCountQuery.Data(
          allExhibitorMeetings = allExhibitorMeetings!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyExhibitorMeetingsCountQuery.Data,
    ) {
      writer.name("allExhibitorMeetings")
      AllExhibitorMeetings.obj().toJson(writer, customScalarAdapters,
          value.allExhibitorMeetings)
    }
  }

  object PageInfo : Adapter<MyExhibitorMeetingsCountQuery.PageInfo> {
    /**
     * A single name, so index 0 always means totalResults.
     */
    val RESPONSE_NAMES: List<String> = listOf("totalResults")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyExhibitorMeetingsCountQuery.PageInfo {
      var totalResults: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read as a plain JSON integer through IntAdapter; it is the only leaf value this
          // response carries.
          0 -> totalResults = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyExhibitorMeetingsCountQuery.PageInfo(
          totalResults = totalResults!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyExhibitorMeetingsCountQuery.PageInfo,
    ) {
      writer.name("totalResults")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalResults)
    }
  }
}
