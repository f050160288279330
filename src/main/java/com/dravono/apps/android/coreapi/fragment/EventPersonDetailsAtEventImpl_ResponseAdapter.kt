/*
 * Converts the JSON of the EventPersonDetailsAtEvent fragment to and from its Kotlin model, with
 * one stateless Adapter object per nested selection. The top-level adapter reads userInfo,
 * connectionInfo and withEvent by handing each to a nested adapter. Most nested adapters read
 * their own fields, then rewind and pass the same JSON object to the adapter of another fragment.
 * Every adapter here that calls reader.rewind() is referenced only through obj(true), which
 * buffers the object so it can be read twice; ConnectedAtEvent and WithEvent never rewind and are
 * read through obj(). Writing mirrors reading: each adapter writes its named keys, then lets the
 * fragment adapter add its keys to the same JSON object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.GraphQLID

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "UNCHECKED_CAST")
/**
 * Groups the adapters. They hold no mutable state, because all parsing state lives in local
 * variables and in the reader, so one instance serves every call.
 */
object EventPersonDetailsAtEventImpl_ResponseAdapter {
  object EventPersonDetailsAtEvent :
      Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent> {
    /**
     * The position of a name in this list is the index selectName returns for it. For example,
     * "connectionInfo" yields 1 and is read by the ConnectionInfo branch. Reordering the list
     * without also changing the when branches would route values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("userInfo", "connectionInfo", "withEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent {
      // These three stay null when their key is absent, and nullable() also accepts a JSON null,
      // so none of them is asserted after the loop.
      var userInfo: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.UserInfo? = null
      var connectionInfo: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectionInfo? = null
      var withEvent: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.WithEvent? = null
      // Keys may arrive in any order. The loop ends when selectName returns an index with no
      // branch, which is how it reports that no listed field remains.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // UserInfo and ConnectionInfo rewind the reader to read their fragment fields, so they
          // need obj(true) to buffer the object first. Dropping the true would leave rewind with
          // nothing to go back to.
          0 -> userInfo =
              UserInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> connectionInfo =
              ConnectionInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // WithEvent reads in a single pass without rewinding, so it is read unbuffered.
          2 -> withEvent =
              WithEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent(
        userInfo = userInfo,
        connectionInfo = connectionInfo,
        withEvent = withEvent
      )
    }

    /**
     * Writes the three keys in a fixed order. A null member is written as a JSON null through
     * nullable() rather than being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent
    ) {
      writer.name("userInfo")
      UserInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.userInfo)

      writer.name("connectionInfo")
      ConnectionInfo.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.connectionInfo)

      writer.name("withEvent")
      WithEvent.obj().nullable().toJson(writer, customScalarAdapters, value.withEvent)

    }
  }

  /**
   * Reads UserInfo in two passes. The first collects __typename and pendingRequests, and the
   * second, after a rewind, reads the UserInfo fragment fields from the same object.
   */
  object UserInfo :
      Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.UserInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "pendingRequests")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.UserInfo {
      var __typename: String? = null
      var pendingRequests: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PendingRequest>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // pendingRequests has no nullable() wrapper: an absent key throws at the !! below, while
          // an empty array gives an empty list. Each element is buffered because PendingRequest
          // rewinds its own object.
          1 -> pendingRequests = PendingRequest.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so that the fragment adapter sees every field,
      // including those the loop already consumed. Without this step, the fragment read would
      // begin past the object's last field.
      reader.rewind()
      val userInfo =
          UserInfoImpl_ResponseAdapter.UserInfo.fromJson(reader, customScalarAdapters)
      // Throws NullPointerException when __typename was absent, and also smart-casts the local to
      // String for the constructor below. Because it runs after the fragment read, a failure
      // inside the fragment is raised first.
      __typename!!
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.UserInfo(
        __typename = __typename,
        pendingRequests = pendingRequests!!,
        userInfo = userInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.UserInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("pendingRequests")
      // Writes the list with the same obj(true) element wrapping used for reading, so each element
      // is written as an object.
      PendingRequest.obj(true).list().toJson(writer, customScalarAdapters, value.pendingRequests)

      // Writes the fragment's keys directly into the current object, after __typename and
      // pendingRequests, instead of nesting them under a userInfo key.
      UserInfoImpl_ResponseAdapter.UserInfo.toJson(writer, customScalarAdapters,
          value.userInfo)
    }
  }

  /**
   * Holds only __typename itself. Everything else comes from the Request fragment, which is read
   * from the same rewound object.
   */
  object PendingRequest :
      Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PendingRequest> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PendingRequest {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Must come after rewind(), because the loop above has already moved the reader through the
      // object.
      val request = RequestImpl_ResponseAdapter.Request.fromJson(reader, customScalarAdapters)
      __typename!!
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PendingRequest(
        __typename = __typename,
        request = request
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PendingRequest
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the Request fragment's keys to the same object, after __typename.
      RequestImpl_ResponseAdapter.Request.toJson(writer, customScalarAdapters, value.request)
    }
  }

  /**
   * Reads connectedAtEvent in the first pass, then rewinds and reads the
   * EventPersonBasicConnectionInfo fragment from the same object.
   */
  object ConnectionInfo :
      Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectionInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "connectedAtEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectionInfo {
      var __typename: String? = null
      var connectedAtEvent: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectedAtEvent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // connectedAtEvent is nullable, so an absent key or a JSON null leaves it null.
          // ConnectedAtEvent does not rewind, so plain obj() is enough here.
          1 -> connectedAtEvent = ConnectedAtEvent.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Reads from the rewound object. The __typename check runs only after this read succeeds.
      val eventPersonBasicConnectionInfo =
          EventPersonBasicConnectionInfoImpl_ResponseAdapter.EventPersonBasicConnectionInfo.fromJson(reader,
          customScalarAdapters)
      __typename!!
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectionInfo(
        __typename = __typename,
        connectedAtEvent = connectedAtEvent,
        eventPersonBasicConnectionInfo = eventPersonBasicConnectionInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectionInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("connectedAtEvent")
      // A null connectedAtEvent is written as a JSON null.
      ConnectedAtEvent.obj().nullable().toJson(writer, customScalarAdapters,
          value.connectedAtEvent)

      // Adds the fragment's keys after connectedAtEvent, inside the same object.
      EventPersonBasicConnectionInfoImpl_ResponseAdapter.EventPersonBasicConnectionInfo.toJson(writer,
          customScalarAdapters, value.eventPersonBasicConnectionInfo)
    }
  }

  /**
   * Has no fragment spread, so it reads its two fields in one pass and never rewinds.
   */
  object ConnectedAtEvent :
      Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectedAtEvent> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectedAtEvent {
      var id: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The ID is decoded by whichever adapter the caller registered for GraphQLID in
          // customScalarAdapters. Reading and writing must use the same registration for a value
          // to round-trip.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type)
              .fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and title are both required, so a missing key for either throws NullPointerException
      // here.
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectedAtEvent(
        id = id!!,
        title = title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectedAtEvent
    ) {
      writer.name("id")
      // Looks up the same GraphQLID adapter that fromJson uses, so written ids match what fromJson
      // reads.
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer,
          customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object WithEvent :
      Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.WithEvent> {
    /**
     * The index order maps to the when branches below, from 0 for pastMeetings to 4 for
     * memberOnBravano.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "pastMeetings",
      "attendeeOnPlannings",
      "fields",
      "speakerOnPlannings",
      "memberOnBravano"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.WithEvent {
      var pastMeetings: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PastMeeting>? = null
      var attendeeOnPlannings: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.AttendeeOnPlanning>? = null
      var fields: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.Field>? = null
      var speakerOnPlannings: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.SpeakerOnPlanning>? = null
      var memberOnBravano: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.MemberOnExhibitor>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only pastMeetings is wrapped in nullable(), so it alone may be absent or null. Every
          // element of each list is buffered, because each element adapter rewinds.
          0 -> pastMeetings = PastMeeting.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> attendeeOnPlannings = AttendeeOnPlanning.obj(true).list().fromJson(reader,
              customScalarAdapters)
          2 -> fields = Field.obj(true).list().fromJson(reader, customScalarAdapters)
          3 -> speakerOnPlannings = SpeakerOnPlanning.obj(true).list().fromJson(reader,
              customScalarAdapters)
          // The key is memberOnBravano, but its elements are read by MemberOnExhibitor.
          4 -> memberOnBravano = MemberOnExhibitor.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing attendeeOnPlannings, fields, speakerOnPlannings or memberOnBravano throws a
      // NullPointerException. An empty array is a valid value for each of them.
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.WithEvent(
        pastMeetings = pastMeetings,
        attendeeOnPlannings = attendeeOnPlannings!!,
        fields = fields!!,
        speakerOnPlannings = speakerOnPlannings!!,
        memberOnBravano = memberOnBravano!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.WithEvent
    ) {
      // pastMeetings is written as a JSON null when the list is null, while each of the other four
      // keys always gets an array, which may be empty.
      writer.name("pastMeetings")
      PastMeeting.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.pastMeetings)

      writer.name("attendeeOnPlannings")
      AttendeeOnPlanning.obj(true).list().toJson(writer, customScalarAdapters,
          value.attendeeOnPlannings)

      writer.name("fields")
      Field.obj(true).list().toJson(writer, customScalarAdapters,
          value.fields)

      writer.name("speakerOnPlannings")
      SpeakerOnPlanning.obj(true).list().toJson(writer, customScalarAdapters,
          value.speakerOnPlannings)

      writer.name("memberOnBravano")
      MemberOnExhibitor.obj(true).list().toJson(writer, customScalarAdapters,
          value.memberOnBravano)
    }
  }

  /**
   * Keeps __typename and delegates everything else to the Meeting fragment, which is read after a
   * rewind of the buffered object.
   */
  object PastMeeting :
      Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PastMeeting> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PastMeeting {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required before the fragment read, because the loop has consumed the object up to its end.
      reader.rewind()
      val meeting = MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)
      // Throws NullPointerException when __typename was absent and smart-casts it for the
      // constructor.
      __typename!!
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PastMeeting(
        __typename = __typename,
        meeting = meeting
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PastMeeting
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the Meeting fragment's keys to the same object, after __typename.
      MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  /**
   * Wraps the ProgramBasicInfo fragment. SpeakerOnPlanning below reads the same fragment through
   * identical steps, so a change to one path likely belongs in both.
   */
  object AttendeeOnPlanning :
      Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.AttendeeOnPlanning> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.AttendeeOnPlanning {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Lets ProgramBasicInfo read the whole buffered object from its start.
      reader.rewind()
      val programBasicInfo = ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.fromJson(reader,
          customScalarAdapters)
      __typename!!
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.AttendeeOnPlanning(
        __typename = __typename,
        programBasicInfo = programBasicInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.AttendeeOnPlanning
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds ProgramBasicInfo's keys after __typename, with no separate nested object.
      ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.toJson(writer, customScalarAdapters,
          value.programBasicInfo)
    }
  }

  /**
   * Wraps the FieldUnion fragment. An element of fields is built from __typename plus whatever
   * FieldUnion reads from the same object.
   */
  object Field :
      Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.Field> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.Field {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that FieldUnion sees the fields the loop already passed.
      reader.rewind()
      val fieldUnion = FieldUnionImpl_ResponseAdapter.FieldUnion.fromJson(reader,
          customScalarAdapters)
      // Checked only after FieldUnion has read, so a missing __typename fails after any fragment
      // error.
      __typename!!
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.Field(
        __typename = __typename,
        fieldUnion = fieldUnion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.Field
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds FieldUnion's keys into the object that the surrounding obj(true) opened.
      FieldUnionImpl_ResponseAdapter.FieldUnion.toJson(writer, customScalarAdapters,
          value.fieldUnion)
    }
  }

  /**
   * Same shape as AttendeeOnPlanning: __typename first, then ProgramBasicInfo from the rewound
   * object.
   */
  object SpeakerOnPlanning :
      Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.SpeakerOnPlanning> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.SpeakerOnPlanning {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this step, ProgramBasicInfo would start reading past the end of the object.
      reader.rewind()
      val programBasicInfo = ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.fromJson(reader,
          customScalarAdapters)
      __typename!!
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.SpeakerOnPlanning(
        __typename = __typename,
        programBasicInfo = programBasicInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.SpeakerOnPlanning
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.toJson(writer, customScalarAdapters,
          value.programBasicInfo)
    }
  }

  /**
   * Wraps BasicEventExhibitorInfo for each element of the memberOnBravano list.
   */
  object MemberOnExhibitor :
      Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.MemberOnExhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.MemberOnExhibitor {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Gives BasicEventExhibitorInfo the full buffered object, including __typename.
      reader.rewind()
      val basicEventExhibitorInfo =
          BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader,
          customScalarAdapters)
      // Throws NullPointerException when __typename was absent, and smart-casts it for the
      // constructor below.
      __typename!!
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.MemberOnExhibitor(
        __typename = __typename,
        basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.MemberOnExhibitor
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the exhibitor fragment's keys after __typename, completing the flat object that is
      // written for each list element.
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer,
          customScalarAdapters, value.basicEventExhibitorInfo)
    }
  }
}
