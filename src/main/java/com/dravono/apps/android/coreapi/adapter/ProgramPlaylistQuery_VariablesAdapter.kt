/*
 * Writes the three ProgramPlaylistQuery variables, viewId, start and eventId, in that order as
 * named JSON values; fromJson throws, so reading them back is not supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ProgramPlaylistQuery
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLID

object ProgramPlaylistQuery_VariablesAdapter : Adapter<ProgramPlaylistQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramPlaylistQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramPlaylistQuery) {
    writer.name("viewId")
    // The ID and DateTime values go to whatever adapter customScalarAdapters holds for that scalar
    // type, so their JSON form depends on that registration.
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type).toJson(writer, customScalarAdapters, value.viewId)
    writer.name("start")
    customScalarAdapters.responseAdapterFor<Any>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.start)
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)
  }
}
