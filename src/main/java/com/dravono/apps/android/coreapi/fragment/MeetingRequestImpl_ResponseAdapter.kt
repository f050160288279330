/*
 * Converts between JSON and the MeetingRequest classes, with one adapter object per class. Each
 * adapter has a RESPONSE_NAMES list that selectName indexes into. fromJson walks the current
 * object's fields and keeps only the listed ones, and toJson writes them back under the same
 * names. The top-level and Meeting adapters also merge in a second fragment. After their own loop,
 * they rewind the reader to the object's start so that BaseRequestImpl_ResponseAdapter or
 * MeetingImpl_ResponseAdapter reads the same fields again. On output, those adapters add their
 * fields into the same JSON object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MeetingRequestImpl_ResponseAdapter {
  object MeetingRequest : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingRequest> {
    /**
     * Order matters: selectName returns a position in this list, so the 0, 1 and 2 branches below
     * must match it.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "meeting",
      "meetingExhibitorData"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MeetingRequest {
      var _typename: String? = null
      var _meeting: com.dravono.apps.android.coreapi.fragment.MeetingRequest.Meeting? = null
      var _meetingExhibitorData:
          com.dravono.apps.android.coreapi.fragment.MeetingRequest.MeetingExhibitorData? = null
      // Each pass reads one field name, and the loop ends on any result that is not a listed
      // index. For an object holding __typename, meeting and meetingExhibitorData, the results run
      // 0, 1, 2 and then stop at the end of the object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which lets the Meeting adapter rewind inside it.
          1 -> _meeting = Meeting.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _meetingExhibitorData =
              MeetingExhibitorData.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of this object so the BaseRequest adapter sees every field again,
      // including the ones already consumed above. This needs a reader that can go back.
      reader.rewind()
      val baseRequest = BaseRequestImpl_ResponseAdapter.BaseRequest.fromJson(reader,
          customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.MeetingRequest(
        __typename = _typename!!,
        meeting = _meeting!!,
        meetingExhibitorData = _meetingExhibitorData!!,
        baseRequest = baseRequest
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.MeetingRequest
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("meeting")
      Meeting.obj(true).toJson(writer, customScalarAdapters, value.meeting)
      writer.name("meetingExhibitorData")
      MeetingExhibitorData.obj().toJson(writer, customScalarAdapters,
          value.meetingExhibitorData)
      // Written with no name of its own, so the BaseRequest fields land in the same object after
      // the three above.
      BaseRequestImpl_ResponseAdapter.BaseRequest.toJson(
        writer,
        customScalarAdapters,
        value.baseRequest
      )
    }
  }

  object Meeting : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingRequest.Meeting> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MeetingRequest.Meeting {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Uses the same rewind-and-reread pattern as the top-level adapter, here building the
      // Meeting fragment from this nested object.
      val meeting = MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.MeetingRequest.Meeting(
        __typename = _typename!!,
        meeting = meeting
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.MeetingRequest.Meeting
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Flattens the fragment's fields into this object rather than nesting them.
      MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  object MeetingExhibitorData : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingRequest.MeetingExhibitorData> {
    val RESPONSE_NAMES: List<String> = listOf(
      "exhibitor"
    )

    /**
     * There is no rewind here, since this type merges no other fragment; an absent exhibitor key
     * leaves the field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MeetingRequest.MeetingExhibitorData {
      var _exhibitor:
          com.dravono.apps.android.coreapi.fragment.MeetingRequest.Exhibitor? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null as well as an object.
          0 -> _exhibitor =
              Exhibitor.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.MeetingRequest.MeetingExhibitorData(
        exhibitor = _exhibitor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.MeetingRequest.MeetingExhibitorData
    ) {
      writer.name("exhibitor")
      Exhibitor.obj().nullable().toJson(writer, customScalarAdapters,
          value.exhibitor)
    }
  }

  object Exhibitor : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingRequest.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MeetingRequest.Exhibitor {
      // name is required: if the key is missing, the !! below throws.
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.MeetingRequest.Exhibitor(
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.MeetingRequest.Exhibitor
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
