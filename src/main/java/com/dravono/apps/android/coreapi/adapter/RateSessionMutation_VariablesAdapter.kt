/*
 * Serializes the session-rating mutation's variables as name/value pairs in the order sessionId,
 * grade, comment, eventId, and refuses to read them. No object is begun or ended here, so toJson
 * must run while an object is already open on the writer.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.RateSessionMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

object RateSessionMutation_VariablesAdapter : Adapter<RateSessionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RateSessionMutation {
    // Variables are only ever sent, so decoding them throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateSessionMutation) {
    writer.name("sessionId")
    // The ID's JSON form comes from the adapter that customScalarAdapters holds for
    // GraphQLID.type, and eventId below uses the same lookup.
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type).toJson(writer, customScalarAdapters, value.sessionId)

    writer.name("grade")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.grade)

    if (value.comment is Optional.Present) {
      writer.name("comment")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.comment)
    }

    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)
  }
}
