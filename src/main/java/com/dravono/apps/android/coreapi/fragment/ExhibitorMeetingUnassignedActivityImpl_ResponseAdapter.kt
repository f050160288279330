/*
 * Converts the JSON of an exhibitor meeting unassigned activity to and from its Kotlin data
 * classes. The outer adapter reads its seven listed keys by index and hands four nested objects to
 * the inner adapters here through buffered obj wrappers. It then rewinds and passes the same
 * object to the base activity fields adapter. Each inner adapter repeats this pattern: it reads
 * __typename, rewinds, and lets a shared fragment adapter read the rest of that object. Writing
 * mirrors reading, with the listed keys emitted first and each fragment adapter then adding its
 * fields to the same open object.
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
import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeetingUnassignedActivityKind
import com.dravono.apps.android.coreapi.type.adapter.Core_ExhibitorMeetingUnassignedActivityKind_ResponseAdapter

object ExhibitorMeetingUnassignedActivityImpl_ResponseAdapter {
  /**
   * This adapter never calls beginObject or endObject, so the reader must already be inside the
   * activity object and the writer inside an open one.
   */
  object ExhibitorMeetingUnassignedActivity : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity> {
    /**
     * Order matters: selectName returns a position in this list and the when branches below rely
     * on it, so "meetingUrl" must stay at index 4, and a new key needs a matching branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "meeting",
      "exhibitor",
      "requesterEventPerson",
      "meetingUrl",
      "meetingUnassignedKind",
      "triggeredByParticipant"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity {
      // Every slot starts null so that a missing key is caught later by !!; only
      // triggeredByParticipant is allowed to stay null.
      var __typename: String? = null
      var meeting: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.Meeting? = null
      var exhibitor: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.Exhibitor? = null
      var requesterEventPerson: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.RequesterEventPerson? = null
      var meetingUrl: String? = null
      var meetingUnassignedKind: Core_ExhibitorMeetingUnassignedActivityKind? = null
      var triggeredByParticipant: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.TriggeredByParticipant? = null

      while (true) {
        // Each pass maps the next key to its index in RESPONSE_NAMES; any result outside 0..6 ends
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so the Meeting adapter can rewind inside it, and
          // it also handles the braces that the inner adapter never touches.
          1 -> meeting = Meeting.obj(true).fromJson(reader, customScalarAdapters)
          2 -> exhibitor = Exhibitor.obj(true).fromJson(reader, customScalarAdapters)
          3 -> requesterEventPerson = RequesterEventPerson.obj(true).fromJson(reader, customScalarAdapters)
          4 -> meetingUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> meetingUnassignedKind = Core_ExhibitorMeetingUnassignedActivityKind_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into Kotlin null before the buffered object adapter runs.
          6 -> triggeredByParticipant = TriggeredByParticipant.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of this object, so the base fields adapter sees every key
      // again, including keys the loop already consumed; without it, that adapter would start at
      // the end.
      reader.rewind()
      val activityBaseFields = ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.fromJson(reader, customScalarAdapters)
      // A required key absent from the JSON is still null here and !! throws NullPointerException,
      // so a response lacking, say, meetingUrl fails instead of producing a partial object.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity(
          __typename = __typename!!,
          meeting = meeting!!,
          exhibitor = exhibitor!!,
          requesterEventPerson = requesterEventPerson!!,
          meetingUrl = meetingUrl!!,
          meetingUnassignedKind = meetingUnassignedKind!!,
          triggeredByParticipant = triggeredByParticipant,
          activityBaseFields = activityBaseFields
        )
    }

    /**
     * Keys are written in RESPONSE_NAMES order into the caller's open object; a null
     * triggeredByParticipant is written as JSON null, not omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("meeting")
      Meeting.obj(true).toJson(writer, customScalarAdapters, value.meeting)
      writer.name("exhibitor")
      Exhibitor.obj(true).toJson(writer, customScalarAdapters, value.exhibitor)
      writer.name("requesterEventPerson")
      RequesterEventPerson.obj(true).toJson(writer, customScalarAdapters, value.requesterEventPerson)
      writer.name("meetingUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.meetingUrl)
      writer.name("meetingUnassignedKind")
      Core_ExhibitorMeetingUnassignedActivityKind_ResponseAdapter.toJson(writer, customScalarAdapters, value.meetingUnassignedKind)
      writer.name("triggeredByParticipant")
      TriggeredByParticipant.obj(true).nullable().toJson(writer, customScalarAdapters, value.triggeredByParticipant)
      // The base fields adapter writes into the same object under no key of its own, so its fields
      // sit flat beside the ones above, matching how fromJson read them.
      ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.toJson(writer, customScalarAdapters, value.activityBaseFields)
    }
  }

  /**
   * Reads only __typename itself; all other meeting data comes from the shared meeting fragment
   * adapter after the rewind.
   */
  object Meeting : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.Meeting> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.Meeting {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start after __typename and miss fields;
      // rewinding works because the caller wrapped this adapter with obj(true).
      reader.rewind()
      val meeting = MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.Meeting(
          __typename = __typename!!,
          meeting = meeting
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.Meeting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  /**
   * Unlike the other inner adapters, this one also reads htmlDescription itself, and that value
   * may be JSON null.
   */
  object Exhibitor : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "htmlDescription"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.Exhibitor {
      var __typename: String? = null
      var htmlDescription: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts JSON null here, and the constructor below takes the
          // value without !!.
          1 -> htmlDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The whole object is read again, so the exhibitor's details come from the shared fragment
      // and not from this adapter.
      val basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.Exhibitor(
          __typename = __typename!!,
          htmlDescription = htmlDescription,
          basicExhibitorInfo = basicExhibitorInfo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.Exhibitor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("htmlDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.htmlDescription)
      // The fragment's fields follow htmlDescription in the same object.
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters, value.basicExhibitorInfo)
    }
  }

  /**
   * Same pattern as Meeting: __typename is read here, and person details come from the basic event
   * person fragment.
   */
  object RequesterEventPerson : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.RequesterEventPerson> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.RequesterEventPerson {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.RequesterEventPerson(
          __typename = __typename!!,
          basicEventPersonInfo = basicEventPersonInfo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.RequesterEventPerson) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * When called from the outer adapter, a JSON null is handled by nullable() before this adapter
   * runs, so fromJson here deals only with an actual object.
   */
  object TriggeredByParticipant : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.TriggeredByParticipant> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.TriggeredByParticipant {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val meetingParticipant = MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.TriggeredByParticipant(
          __typename = __typename!!,
          meetingParticipant = meetingParticipant
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.TriggeredByParticipant) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The participant fields are appended to the same object after __typename.
      MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.toJson(writer, customScalarAdapters, value.meetingParticipant)
    }
  }
}
