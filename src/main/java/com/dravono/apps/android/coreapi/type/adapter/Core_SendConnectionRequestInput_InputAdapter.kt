/*
 * Writes a Core_SendConnectionRequestInput into a JSON object the caller has already opened;
 * reading one throws IllegalStateException. userId is required and always comes first. eventId,
 * communityId, message and matchingScore follow in that order, each written only when
 * Optional.Present.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_SendConnectionRequestInput
import com.dravono.apps.android.coreapi.type.GraphQLID

object Core_SendConnectionRequestInput_InputAdapter : Adapter<Core_SendConnectionRequestInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_SendConnectionRequestInput,
  ) {
    // userId is not wrapped in Optional, so it is written unconditionally.
    writer.name("userId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.userId)

    // Example: with userId "7" and only matchingScore set to Present(0.5), the output is
    // "userId":"7","matchingScore":0.5.
    if (value.eventId is Optional.Present) {
      writer.name("eventId")
      // The ID adapter is used here without list(), since each of these IDs is a single value.
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).present().toJson(writer, customScalarAdapters, value.eventId)
    }

    if (value.communityId is Optional.Present) {
      writer.name("communityId")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).present().toJson(writer, customScalarAdapters, value.communityId)
    }

    if (value.message is Optional.Present) {
      writer.name("message")
      // StringAdapter and DoubleAdapter are used without nullable(), so a present message or
      // matchingScore is written as a plain string or number.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.message)
    }

    if (value.matchingScore is Optional.Present) {
      writer.name("matchingScore")
      DoubleAdapter.present().toJson(writer, customScalarAdapters, value.matchingScore)
    }

  }
}
