/*
 * Reads and writes the Activity fragment, which holds up to seven sub-fragments chosen by the
 * response's __typename. fromJson first reads only the __typename field. For each type name that
 * matches it, fromJson rewinds the reader and passes the whole object to that sub-fragment's
 * adapter, storing the result in one nullable field. toJson writes __typename and then lets each
 * non-null sub-fragment write its own fields into the same open object. The reader must support
 * rewind, since the same object is read more than once.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ActivityImpl_ResponseAdapter {
  object Activity : Adapter<com.dravono.apps.android.coreapi.fragment.Activity> {
    /**
     * Only __typename is listed, so the read loop stops at the first other field name and leaves
     * the rest of the object to the sub-fragment adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Activity {
      var __typename: String? = null
      var connectionActivity: ConnectionActivity? = null
      var meetingActivity: MeetingActivity? = null
      var scannedConnectionActivity: ScannedConnectionActivity? = null
      var sessionActivity: SessionActivity? = null
      var customActivity: CustomActivity? = null
      var exhibitorMeetingAssignedActivity: ExhibitorMeetingAssignedActivity? = null
      var exhibitorMeetingUnassignedActivity: ExhibitorMeetingUnassignedActivity? = null
      // The loop runs until selectName returns anything other than 0; a repeated __typename simply
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // None of the type checks can run without a typename, so a missing field fails the whole
      // parse instead of returning an Activity with every fragment null.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each fragment is read again from the start when its possible types match the typename
      if (possibleTypes("Core_ConnectionRequestActivity").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        connectionActivity = ConnectionActivityImpl_ResponseAdapter.ConnectionActivity.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Core_MeetingActivity").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        meetingActivity = MeetingActivityImpl_ResponseAdapter.MeetingActivity.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Core_ConnectionScanActivity").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        scannedConnectionActivity = ScannedConnectionActivityImpl_ResponseAdapter.ScannedConnectionActivity.fromJson(reader, customScalarAdapters)
      }

      // Core_PlanningActivity fills the sessionActivity field, so here the field name does not
      // follow the type name.
      if (possibleTypes("Core_PlanningActivity").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        sessionActivity = SessionActivityImpl_ResponseAdapter.SessionActivity.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Core_CustomActivity").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        customActivity = CustomActivityImpl_ResponseAdapter.CustomActivity.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Core_ExhibitorMeetingAssignedActivity").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        exhibitorMeetingAssignedActivity = ExhibitorMeetingAssignedActivityImpl_ResponseAdapter.ExhibitorMeetingAssignedActivity.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Core_ExhibitorMeetingUnassignedActivity").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        exhibitorMeetingUnassignedActivity = ExhibitorMeetingUnassignedActivityImpl_ResponseAdapter.ExhibitorMeetingUnassignedActivity.fromJson(reader, customScalarAdapters)
      }

      // __typename is known to be non-null after the check above; each fragment field stays null
      // unless its check matched.
      return com.dravono.apps.android.coreapi.fragment.Activity(
        __typename = __typename,
        connectionActivity = connectionActivity,
        meetingActivity = meetingActivity,
        scannedConnectionActivity = scannedConnectionActivity,
        sessionActivity = sessionActivity,
        customActivity = customActivity,
        exhibitorMeetingAssignedActivity = exhibitorMeetingAssignedActivity,
        exhibitorMeetingUnassignedActivity = exhibitorMeetingUnassignedActivity
      )
    }

    /**
     * Only names and values are written here, with no beginObject or endObject, so the caller must
     * already have the JSON object open and must close it afterwards.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Activity) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment is skipped rather than written as null. Each sub-adapter adds its fields
      // to the same object, so the output is one flat object holding __typename and the matched
      // fragment's fields.
      if (value.connectionActivity != null) {
        ConnectionActivityImpl_ResponseAdapter.ConnectionActivity.toJson(writer, customScalarAdapters, value.connectionActivity)
      }
      if (value.meetingActivity != null) {
        MeetingActivityImpl_ResponseAdapter.MeetingActivity.toJson(writer, customScalarAdapters, value.meetingActivity)
      }
      if (value.scannedConnectionActivity != null) {
        ScannedConnectionActivityImpl_ResponseAdapter.ScannedConnectionActivity.toJson(writer, customScalarAdapters, value.scannedConnectionActivity)
      }
      if (value.sessionActivity != null) {
        SessionActivityImpl_ResponseAdapter.SessionActivity.toJson(writer, customScalarAdapters, value.sessionActivity)
      }
      if (value.customActivity != null) {
        CustomActivityImpl_ResponseAdapter.CustomActivity.toJson(writer, customScalarAdapters, value.customActivity)
      }
      if (value.exhibitorMeetingAssignedActivity != null) {
        ExhibitorMeetingAssignedActivityImpl_ResponseAdapter.ExhibitorMeetingAssignedActivity.toJson(writer, customScalarAdapters, value.exhibitorMeetingAssignedActivity)
      }
      if (value.exhibitorMeetingUnassignedActivity != null) {
        ExhibitorMeetingUnassignedActivityImpl_ResponseAdapter.ExhibitorMeetingUnassignedActivity.toJson(writer, customScalarAdapters, value.exhibitorMeetingUnassignedActivity)
      }
    }
  }
}
