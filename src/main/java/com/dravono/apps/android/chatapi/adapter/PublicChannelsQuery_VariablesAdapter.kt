/*
 * Writes the variables of PublicChannelsQuery as JSON. asUserId is always written as a string, and
 * filters is written only when it is set, as a list of PublicChannelFilterInput objects that may
 * itself be null. Reading variables back is not supported and throws IllegalStateException.
 */
package com.dravono.apps.android.chatapi.adapter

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
import com.dravono.apps.android.chatapi.PublicChannelsQuery
import com.dravono.apps.android.chatapi.type.adapter.PublicChannelFilterInput_InputAdapter

object PublicChannelsQuery_VariablesAdapter : Adapter<PublicChannelsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicChannelsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicChannelsQuery) {
    writer.name("asUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)
    // Absent optional filters are left out of the variables
    if (value.filters is Optional.Present) {
      writer.name("filters")
      // present() unwraps the Optional.Present, nullable() lets a present null through, and list()
      // with obj() writes the array of filter objects. For example, Optional.Present(null) writes
      // "filters": null, while Optional.Absent never reaches this line.
      PublicChannelFilterInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.filters)
    }
  }
}
