/*
 * Converts GraphQL JSON responses to and from the MeetingActivity fragment model through Apollo's
 * Adapter interface. Each adapter first scans its object for the few fields it owns. It then
 * rewinds the reader so that a fragment adapter (ActivityBaseFields, Meeting or
 * MeetingParticipant) can read the same object again from its start. The outer MeetingActivity
 * adapter hands its meeting and triggeredByParticipant fields to the Meeting and
 * TriggeredByParticipant objects below. Writing emits this adapter's own fields first and then
 * lets the fragment adapter add its fields to the same open JSON object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_MeetingActivityKind
import com.dravono.apps.android.coreapi.type.adapter.Core_MeetingActivityKind_ResponseAdapter

public object MeetingActivityImpl_ResponseAdapter {
  public object MeetingActivity : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingActivity> {
    /**
     * Order matters: selectName returns the index of a matched name in this list, and the when
     * branches below match on that number, so "meeting" yields 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "meeting",
      "triggeredByParticipant",
      "meetingActivityKind"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MeetingActivity {
      var __typename: String? = null
      var meeting:
          com.dravono.apps.android.coreapi.fragment.MeetingActivity.Meeting? = null
      var triggeredByParticipant:
          com.dravono.apps.android.coreapi.fragment.MeetingActivity.TriggeredByParticipant? =
          null
      var meetingActivityKind: Core_MeetingActivityKind? = null
      // The loop stops as soon as selectName returns an index outside 0..3, such as -1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> meeting = Meeting.obj(true).fromJson(reader, customScalarAdapters)
          // The JSON value may be null, and nullable() maps that to a Kotlin null; this is the
          // only field passed to the constructor without !!.
          2 -> triggeredByParticipant =
              TriggeredByParticipant.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> meetingActivityKind =
              Core_MeetingActivityKind_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of this object so the ActivityBaseFields adapter can read
      // its own fields from the same JSON; without it that adapter would see only what is left
      // after the loop.
      reader.rewind()
      val activityBaseFields =
          ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.fromJson(reader,
          customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.MeetingActivity(
        __typename = __typename!!,
        meeting = meeting!!,
        triggeredByParticipant = triggeredByParticipant,
        meetingActivityKind = meetingActivityKind!!,
        activityBaseFields = activityBaseFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.MeetingActivity,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("meeting")
      Meeting.obj(true).toJson(writer, customScalarAdapters, value.meeting)
      writer.name("triggeredByParticipant")
      TriggeredByParticipant.obj(true).nullable().toJson(writer, customScalarAdapters, value.triggeredByParticipant)
      writer.name("meetingActivityKind")
      Core_MeetingActivityKind_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.meetingActivityKind)
      // No name is written before this call, so the fragment adapter writes its fields into the
      // current object, next to the four written above.
      ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.toJson(writer, customScalarAdapters,
          value.activityBaseFields)
    }
  }

  /**
   * Reads __typename itself and hands the rest of the nested meeting object to
   * MeetingImpl_ResponseAdapter.Meeting, which reads the same object again after the rewind.
   */
  public object Meeting : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingActivity.Meeting> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MeetingActivity.Meeting {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-reading is possible because callers wrap this adapter with obj(true), which buffers the
      // whole object first.
      reader.rewind()
      val meeting = MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.MeetingActivity.Meeting(
        __typename = __typename!!,
        meeting = meeting
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.MeetingActivity.Meeting,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter appends its fields to the same object that already holds __typename.
      MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  /**
   * Works the same way as Meeting but delegates to MeetingParticipantImpl_ResponseAdapter, and it
   * is used through nullable() because the participant may be absent.
   */
  public object TriggeredByParticipant :
      Adapter<com.dravono.apps.android.coreapi.fragment.MeetingActivity.TriggeredByParticipant> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MeetingActivity.TriggeredByParticipant {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Meeting, rewinding lets the MeetingParticipant adapter read this object's fields
      // from its start, __typename included.
      reader.rewind()
      val meetingParticipant =
          MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.fromJson(reader,
          customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.MeetingActivity.TriggeredByParticipant(
        __typename = __typename!!,
        meetingParticipant = meetingParticipant
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.MeetingActivity.TriggeredByParticipant,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.toJson(writer, customScalarAdapters,
          value.meetingParticipant)
    }
  }
}
