/*
 * Writes the variables of AvailableMeetingSlotsByDayQuery as JSON fields. eventId, dateRange and
 * timezone are always written, while exhibitorIds and peopleIds are written only when they are
 * Present. The date range goes through its own input adapter wrapped in obj(), and IDs go through
 * the ID adapter registered in customScalarAdapters. Variables are never parsed back, so fromJson
 * throws.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.AvailableMeetingSlotsByDayQuery
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_DateRangeInput_InputAdapter

public object AvailableMeetingSlotsByDayQuery_VariablesAdapter :
    Adapter<AvailableMeetingSlotsByDayQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AvailableMeetingSlotsByDayQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AvailableMeetingSlotsByDayQuery
  ) {
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer,
        customScalarAdapters, value.eventId)
    writer.name("dateRange")
    // obj() opens and closes a JSON object around the fields that Core_DateRangeInput_InputAdapter
    // writes.
    Core_DateRangeInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.dateRange)
    // list().present() writes each ID in the Present list as an array element. An Absent value
    // leaves the key out altogether, which GraphQL treats differently from sending null.
    if (value.exhibitorIds is Optional.Present) {
      writer.name("exhibitorIds")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().present()
          .toJson(writer, customScalarAdapters, value.exhibitorIds)
    }
    if (value.peopleIds is Optional.Present) {
      writer.name("peopleIds")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().present()
          .toJson(writer, customScalarAdapters, value.peopleIds)
    }
    // timezone is a plain string and is written without any custom scalar lookup.
    writer.name("timezone")
    StringAdapter.toJson(writer, customScalarAdapters, value.timezone)
  }
}
