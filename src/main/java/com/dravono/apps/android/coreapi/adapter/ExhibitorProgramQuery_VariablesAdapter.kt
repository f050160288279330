/*
 * Writes the variables of ExhibitorProgramQuery as JSON; reading them back is not supported and
 * throws. exhibitorId and eventId are written every time, through the adapter that
 * customScalarAdapters holds for the GraphQLID scalar. limit, after and formats are written only
 * when they are Optional.Present. An absent value therefore leaves its key out of the JSON,
 * instead of sending it as null.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ExhibitorProgramQuery
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_PlanningFormatEnum_ResponseAdapter

object ExhibitorProgramQuery_VariablesAdapter : Adapter<ExhibitorProgramQuery> {
  /**
   * Variables only travel from client to server, so this adapter has no read path.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorProgramQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ExhibitorProgramQuery
  ) {
    writer.name("exhibitorId")
    // The ID goes through whichever adapter is registered for GraphQLID, which writes the String
    // value.
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.exhibitorId)

    if (value.limit is Optional.Present) {
      writer.name("limit")
      // present() unwraps the Optional.Present and writes the Int inside it.
      IntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }

    if (value.after is Optional.Present) {
      writer.name("after")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }

    if (value.formats is Optional.Present) {
      writer.name("formats")
      // Each format in the list is written by the enum's own adapter.
      Core_PlanningFormatEnum_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.formats)
    }

    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)
  }
}
