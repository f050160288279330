/*
 * Serializes the four CreateMeetingMutation variables into a JSON object. Every field is required,
 * so each key is always written and none is wrapped in Optional; fromJson throws because variables
 * are only written.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.CreateMeetingMutation
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_CreateMeetingParticipantInput_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
public object CreateMeetingMutation_VariablesAdapter : Adapter<CreateMeetingMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateMeetingMutation = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateMeetingMutation,
  ) {
    writer.name("eventId")
    // eventId, placeId and slotId all go through the adapter for the ID scalar, which is looked up
    // from customScalarAdapters on every call.
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer,
        customScalarAdapters, value.eventId)

    writer.name("placeId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer,
        customScalarAdapters, value.placeId)

    writer.name("slotId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer,
        customScalarAdapters, value.slotId)

    writer.name("participants")
    // participants is a non-null list of non-null objects, each written by the input adapter; an
    // empty list is written as [].
    Core_CreateMeetingParticipantInput_InputAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.participants)
  }
}
