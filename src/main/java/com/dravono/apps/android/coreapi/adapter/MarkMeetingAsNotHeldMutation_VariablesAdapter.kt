/*
 * Serialises the variables of MarkMeetingAsNotHeldMutation as JSON. Only writing is supported;
 * reading variables back throws IllegalStateException.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.MarkMeetingAsNotHeldMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

object MarkMeetingAsNotHeldMutation_VariablesAdapter : Adapter<MarkMeetingAsNotHeldMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkMeetingAsNotHeldMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkMeetingAsNotHeldMutation) {
    writer.name("meetingId")
    // meetingId is a GraphQLID custom scalar, so its writer is the adapter registered in
    // customScalarAdapters for that type rather than a fixed string adapter.
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.meetingId)
  }
}
