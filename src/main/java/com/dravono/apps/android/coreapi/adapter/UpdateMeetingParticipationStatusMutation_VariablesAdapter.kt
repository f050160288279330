/*
 * Writes the variables of the participation status mutation as two JSON name/value pairs,
 * meetingParticipantId and status; reading them back is refused.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.UpdateMeetingParticipationStatusMutation
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_MeetingParticipationStatus_ResponseAdapter

object UpdateMeetingParticipationStatusMutation_VariablesAdapter : Adapter<UpdateMeetingParticipationStatusMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMeetingParticipationStatusMutation {
    // Variables are only written out, so decoding them is rejected with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes pairs only, so the caller must have opened the enclosing object. The id is encoded by
   * whatever adapter customScalarAdapters holds for the ID scalar, so its JSON form depends on
   * that registration; status goes through Core_MeetingParticipationStatus_ResponseAdapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMeetingParticipationStatusMutation) {
    writer.name("meetingParticipantId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.meetingParticipantId)

    writer.name("status")
    Core_MeetingParticipationStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
  }
}
