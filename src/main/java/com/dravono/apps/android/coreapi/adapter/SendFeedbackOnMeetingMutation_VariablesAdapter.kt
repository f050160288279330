/*
 * Writes the feedback mutation's variables as named JSON fields, meetingId then rating, and is
 * only used to serialize, never to parse.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.SendFeedbackOnMeetingMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

object SendFeedbackOnMeetingMutation_VariablesAdapter : Adapter<SendFeedbackOnMeetingMutation> {

  /**
   * Variables are only ever written, so reading them throws IllegalStateException on every call.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendFeedbackOnMeetingMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendFeedbackOnMeetingMutation) {
    writer.name("meetingId")
    // meetingId goes through the String-typed adapter that customScalarAdapters holds for the
    // GraphQLID scalar type.
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.meetingId)
    writer.name("rating")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.rating)
  }
}
