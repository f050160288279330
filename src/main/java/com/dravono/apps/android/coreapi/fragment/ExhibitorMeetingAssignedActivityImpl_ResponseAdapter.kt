/*
 * Converts the exhibitor-meeting-assigned activity between JSON and its Kotlin model, in both
 * directions. The top-level adapter reads its own named fields in one pass and hands the nested
 * objects to the Meeting, Exhibitor and TriggeredByParticipant adapters. It then rewinds the
 * reader and parses the same object again with the shared base-fields fragment adapter. Each
 * nested adapter follows the same two-pass pattern with its own fragment adapter. Writing mirrors
 * this: each adapter writes its own fields first, and the fragment adapter then adds its fields to
 * the same JSON object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeetingAssignedActivityKind
import com.dravono.apps.android.coreapi.type.adapter.Core_ExhibitorMeetingAssignedActivityKind_ResponseAdapter
import java.io.IOException

/**
 * Holds one adapter per generated model class; the nested adapters are used only through the
 * top-level ExhibitorMeetingAssignedActivity adapter below.
 */
public object ExhibitorMeetingAssignedActivityImpl_ResponseAdapter {
  public object Meeting :
      Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Meeting> {
    /**
     * Only __typename is read directly; the fields of the meeting itself come from the fragment
     * adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Meeting {
      // Stays nullable during the loop; the later !! throws NullPointerException if the object had
      // no __typename.
      var _typename: String? = null
      while (true) {
        // The loop ends as soon as selectName gives an index that no branch matches.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of this object so the fragment adapter can read its own fields from
      // the same JSON, even those already passed.
      reader.rewind()
      val _fragment = MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)
      // The result pairs the typename from the first pass with the fragment object from the second
      // pass.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Meeting(
        __typename = _typename!!,
        meeting = _fragment
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Meeting,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same object as __typename, so the output is one flat
      // object, as the reader expects.
      MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  public object Exhibitor :
      Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Exhibitor> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "htmlDescription")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Exhibitor {
      var _typename: String? = null
      var htmlDescription: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts JSON null; htmlDescription also stays null if the key is
          // absent, unlike __typename, which is forced with !!.
          1 -> htmlDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind step as in Meeting: the exhibitor info fragment parses the whole object again.
      reader.rewind()
      val _fragment = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader,
          customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Exhibitor(
        __typename = _typename!!,
        htmlDescription = htmlDescription,
        basicExhibitorInfo = _fragment
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Exhibitor,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("htmlDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.htmlDescription)
      // The fragment fields follow htmlDescription inside the same object rather than under a key
      // of their own.
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer,
          customScalarAdapters, value.basicExhibitorInfo)
    }
  }

  public object TriggeredByParticipant :
      Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.TriggeredByParticipant> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.TriggeredByParticipant {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The participant fragment re-reads the object from its start after the rewind.
      val _fragment =
          MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.fromJson(reader,
          customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.TriggeredByParticipant(
        __typename = _typename!!,
        meetingParticipant = _fragment
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.TriggeredByParticipant,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.toJson(writer, customScalarAdapters,
          value.meetingParticipant)
    }
  }

  public object ExhibitorMeetingAssignedActivity :
      Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity> {
    /**
     * The order matters: selectName returns positions in this list, and the when branches below
     * match them as 0 to 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "meeting",
      "exhibitor",
      "triggeredByParticipant",
      "meetingAssignedKind"
    )

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity {
      var _typename: String? = null
      // All four fields start null; after the loop, every one except triggeredByParticipant must
      // have been set, or its !! throws.
      var meeting: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Meeting? = null
      var exhibitor: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Exhibitor? = null
      var triggeredByParticipant: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.TriggeredByParticipant? = null
      var meetingAssignedKind: Core_ExhibitorMeetingAssignedActivityKind? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, so the Meeting adapter's rewind() has buffered
          // data to return to.
          1 -> meeting = Meeting.obj(true).fromJson(reader,
              customScalarAdapters)
          2 -> exhibitor = Exhibitor.obj(true).fromJson(reader,
              customScalarAdapters)
          // triggeredByParticipant is the only nested object wrapped in nullable(), so a JSON null
          // here leaves the field null instead of failing.
          3 -> triggeredByParticipant = TriggeredByParticipant.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          4 -> meetingAssignedKind =
              Core_ExhibitorMeetingAssignedActivityKind_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // After the own fields are read, the base-fields fragment parses the whole top-level object
      // from its start.
      reader.rewind()
      val _fragment =
          ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.fromJson(reader,
          customScalarAdapters)
      // Example: a response with no "exhibitor" key leaves exhibitor null, and exhibitor!! throws
      // before any object is built.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity(
        __typename = _typename!!,
        meeting = meeting!!,
        exhibitor = exhibitor!!,
        triggeredByParticipant = triggeredByParticipant,
        meetingAssignedKind = meetingAssignedKind!!,
        activityBaseFields = _fragment
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("meeting")
      // This uses the same obj(true) wrapping as fromJson, so writing and reading handle the
      // nested shape the same way.
      Meeting.obj(true).toJson(writer, customScalarAdapters,
          value.meeting)
      writer.name("exhibitor")
      Exhibitor.obj(true).toJson(writer, customScalarAdapters,
          value.exhibitor)
      writer.name("triggeredByParticipant")
      // When no participant is set, nullable() writes JSON null under the key.
      TriggeredByParticipant.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.triggeredByParticipant)
      writer.name("meetingAssignedKind")
      Core_ExhibitorMeetingAssignedActivityKind_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.meetingAssignedKind)
      // The base activity fields go last, into the same top-level object, and match the second
      // pass of fromJson.
      ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.toJson(writer, customScalarAdapters,
          value.activityBaseFields)
    }
  }
}
