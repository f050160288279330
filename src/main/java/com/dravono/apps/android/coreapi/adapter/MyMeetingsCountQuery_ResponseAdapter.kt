/*
 * Parses and writes the meetings-count query's response, which holds a list of meetings each
 * reduced to its "id". Data passes each list element to Meeting. Meeting reads and writes the id
 * through the adapter registered for the GraphQLID scalar in customScalarAdapters, so any custom
 * ID mapping applies in both directions.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.MyMeetingsCountQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

public object MyMeetingsCountQuery_ResponseAdapter {
  public object Data : Adapter<MyMeetingsCountQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "meetings",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyMeetingsCountQuery.Data {
      var _meetings: List<MyMeetingsCountQuery.Meeting>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"meetings":[{"id":"1"},{"id":"2"}]} this yields a list of two Meeting entries,
          // one per array element.
          0 -> _meetings = MyMeetingsCountQuery_ResponseAdapter.Meeting.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The list is required: a response without "meetings" throws NullPointerException at the !!.
      return MyMeetingsCountQuery.Data(
        meetings = _meetings!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyMeetingsCountQuery.Data,
    ) {
      writer.name("meetings")
      MyMeetingsCountQuery_ResponseAdapter.Meeting.obj().list().toJson(writer,
          customScalarAdapters, value.meetings)
    }
  }

  public object Meeting : Adapter<MyMeetingsCountQuery.Meeting> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyMeetingsCountQuery.Meeting {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // responseAdapterFor looks up the GraphQLID adapter on each call, so whatever mapping
          // customScalarAdapters holds decides the id's form.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when an element lacks "id".
      return MyMeetingsCountQuery.Meeting(
        id = _id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyMeetingsCountQuery.Meeting,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
          value.id)
    }
  }
}
