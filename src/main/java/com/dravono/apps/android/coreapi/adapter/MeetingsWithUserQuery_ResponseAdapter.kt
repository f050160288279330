/*
 * Converts the JSON response of MeetingsWithUserQuery to and from its Kotlin data classes using
 * Apollo adapters. Data is the entry point and hands each field to a nested adapter object, which
 * may hand off to deeper adapters or to fragment adapters in the fragment package. Several
 * adapters read only __typename, then rewind the reader and read the same JSON object again with a
 * fragment adapter, merging both results into one model. Those adapters are always wrapped with
 * obj(true), a buffered object adapter, because the rewind depends on it. A required field that is
 * absent makes the read fail, either through !! or through check.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.MeetingsWithUserQuery
import com.dravono.apps.android.coreapi.fragment.EventBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingSlotImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.UserMeetingImpl_ResponseAdapter

/**
 * Holds one adapter object per selection set of the query; the nested objects call each other by
 * name.
 */
object MeetingsWithUserQuery_ResponseAdapter {

  /**
   * Top-level adapter: basicInfo may be null, while event and futureBookedMeetings are required.
   */
  object Data : Adapter<MeetingsWithUserQuery.Data> {
    /**
     * The position of each name here is the index that selectName returns; for example, "event"
     * gives 1 and so picks the second branch of the when.
     */
    val RESPONSE_NAMES = listOf<String>("basicInfo", "event",
        "futureBookedMeetings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingsWithUserQuery.Data {
      var basicInfo: MeetingsWithUserQuery.BasicInfo? = null
      var event: MeetingsWithUserQuery.Event? = null
      var futureBookedMeetings: List<MeetingsWithUserQuery.FutureBookedMeeting>? = null
      // Fields can arrive in any order; each index picks the matching adapter, and any other
      // result from selectName ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper turns a JSON null for basicInfo into a Kotlin null instead of
          // passing it to BasicInfo.
          0 -> basicInfo = BasicInfo.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> event = Event.obj(true).fromJson(reader, customScalarAdapters)
          2 -> futureBookedMeetings =
              FutureBookedMeeting.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If event or futureBookedMeetings never appeared, !! throws a NullPointerException here;
      // basicInfo may stay null.
      return MeetingsWithUserQuery.Data(
        basicInfo = basicInfo,
        event = event!!,
        futureBookedMeetings = futureBookedMeetings!!
      )
    }

    /**
     * Writes the three fields in a fixed order, using the same wrapped adapters as fromJson so the
     * output has the same shape.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeetingsWithUserQuery.Data
    ) {
      writer.name("basicInfo")
      BasicInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.basicInfo)
      writer.name("event")
      Event.obj(true).toJson(writer, customScalarAdapters, value.event)
      writer.name("futureBookedMeetings")
      FutureBookedMeeting.obj(true).list().toJson(writer, customScalarAdapters,
          value.futureBookedMeetings)
    }
  }

  /**
   * Reads __typename first, then uses it to decide whether the public-person interface fields are
   * present in the same object.
   */
  object BasicInfo : Adapter<MeetingsWithUserQuery.BasicInfo> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingsWithUserQuery.BasicInfo {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing __typename throws an IllegalStateException with this message before any type
      // test runs.
      check(__typename != null) { "__typename was not found" }
      var onCore_PublicPersonInterface: MeetingsWithUserQuery.OnCore_PublicPersonInterface? = null
      // The condition is true only when __typename is one of the eight listed type names; for
      // example, "Core_SelfUser" goes on to read firstName, lastName and userInfo, while any other
      // name leaves onCore_PublicPersonInterface null.
      if (possibleTypes("Core_ConnectionContact",
          "Core_ConnectionSpeakerUser", "Core_ConnectionUser", "Core_PublicSpeakerUser",
          "Core_PublicUser", "Core_SelfSpeakerUser", "Core_SelfUser", "Core_SpeakerContact").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The first pass has already consumed the object, so the reader returns to its start and
        // OnCore_PublicPersonInterface reads the same fields again.
        reader.rewind()
        onCore_PublicPersonInterface = OnCore_PublicPersonInterface.fromJson(reader,
            customScalarAdapters)
      }
      return MeetingsWithUserQuery.BasicInfo(
        __typename = __typename,
        onCore_PublicPersonInterface = onCore_PublicPersonInterface
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeetingsWithUserQuery.BasicInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The interface fields are written with no name of their own, so they land in the same JSON
      // object as __typename; they are skipped when the type condition did not match.
      if (value.onCore_PublicPersonInterface != null) {
        OnCore_PublicPersonInterface.toJson(
          writer,
          customScalarAdapters,
          value.onCore_PublicPersonInterface
        )
      }
    }
  }

  /**
   * Fields shared by the listed person types: both names are nullable strings, and userInfo is
   * required.
   */
  object OnCore_PublicPersonInterface :
      Adapter<MeetingsWithUserQuery.OnCore_PublicPersonInterface> {
    val RESPONSE_NAMES = listOf<String>("firstName", "lastName", "userInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingsWithUserQuery.OnCore_PublicPersonInterface {
      var firstName: String? = null
      var lastName: String? = null
      var userInfo: MeetingsWithUserQuery.UserInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // UserInfo does no rewind, so the plain obj() wrapper is used here instead of the
          // buffered one.
          2 -> userInfo = UserInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If userInfo was absent, !! throws a NullPointerException.
      return MeetingsWithUserQuery.OnCore_PublicPersonInterface(
        firstName = firstName,
        lastName = lastName,
        userInfo = userInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeetingsWithUserQuery.OnCore_PublicPersonInterface
    ) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("userInfo")
      UserInfo.obj().toJson(writer, customScalarAdapters, value.userInfo)
    }
  }

  object UserInfo : Adapter<MeetingsWithUserQuery.UserInfo> {
    val RESPONSE_NAMES = listOf<String>("isSelf")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingsWithUserQuery.UserInfo {
      var isSelf: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // isSelf is a non-null Boolean; if it is absent, the !! below throws a
          // NullPointerException.
          0 -> isSelf = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MeetingsWithUserQuery.UserInfo(
        isSelf = isSelf!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeetingsWithUserQuery.UserInfo
    ) {
      writer.name("isSelf")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelf)
    }
  }

  /**
   * Reads its own two fields, then reads the same object again as the EventBasicInfo fragment and
   * keeps both results in one Event.
   */
  object Event : Adapter<MeetingsWithUserQuery.Event> {
    val RESPONSE_NAMES = listOf<String>("__typename", "availableMeetingSlots")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingsWithUserQuery.Event {
      var __typename: String? = null
      var availableMeetingSlots: MeetingsWithUserQuery.AvailableMeetingSlots? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // availableMeetingSlots may be JSON null and then stays null in the model.
          1 -> availableMeetingSlots = AvailableMeetingSlots.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinds to the start of the buffered event object so that the fragment adapter sees every
      // field, including those this loop skipped.
      reader.rewind()
      val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader,
          customScalarAdapters)
      // Unlike BasicInfo, a missing __typename here shows up as a NullPointerException from !!,
      // not through check.
      return MeetingsWithUserQuery.Event(
        __typename = __typename!!,
        availableMeetingSlots = availableMeetingSlots,
        eventBasicInfo = eventBasicInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeetingsWithUserQuery.Event
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("availableMeetingSlots")
      AvailableMeetingSlots.obj().nullable().toJson(writer, customScalarAdapters,
          value.availableMeetingSlots)
      // The fragment fields go into the same JSON object after __typename and
      // availableMeetingSlots, mirroring the two-pass read.
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(
        writer,
        customScalarAdapters,
        value.eventBasicInfo
      )
    }
  }

  /**
   * A page of meeting slots; nodes, pageInfo and totalCount are all required and checked with !!
   * at construction.
   */
  object AvailableMeetingSlots : Adapter<MeetingsWithUserQuery.AvailableMeetingSlots> {
    val RESPONSE_NAMES = listOf<String>("nodes", "pageInfo", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingsWithUserQuery.AvailableMeetingSlots {
      var nodes: List<MeetingsWithUserQuery.Node>? = null
      var pageInfo: MeetingsWithUserQuery.PageInfo? = null
      var totalCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element uses the buffered Node adapter, because Node rewinds to read the
          // MeetingSlot fragment.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MeetingsWithUserQuery.AvailableMeetingSlots(
        nodes = nodes!!,
        pageInfo = pageInfo!!,
        totalCount = totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeetingsWithUserQuery.AvailableMeetingSlots
    ) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Same two-pass pattern as Event: reads __typename, rewinds, then fills meetingSlot from the
   * MeetingSlot fragment adapter.
   */
  object Node : Adapter<MeetingsWithUserQuery.Node> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingsWithUserQuery.Node {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val meetingSlot = MeetingSlotImpl_ResponseAdapter.MeetingSlot.fromJson(reader,
          customScalarAdapters)
      return MeetingsWithUserQuery.Node(
        __typename = __typename!!,
        meetingSlot = meetingSlot
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeetingsWithUserQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The slot fields are written into the node's own object, with no name of their own.
      MeetingSlotImpl_ResponseAdapter.MeetingSlot.toJson(writer, customScalarAdapters,
          value.meetingSlot)
    }
  }

  /**
   * Same two-pass pattern, with the PageInfoBis fragment supplying the paging fields.
   */
  object PageInfo : Adapter<MeetingsWithUserQuery.PageInfo> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingsWithUserQuery.PageInfo {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)
      return MeetingsWithUserQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeetingsWithUserQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment output is merged into the pageInfo object after __typename.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }

  /**
   * Each booked meeting reads __typename, then rewinds and reads the whole object as the
   * UserMeeting fragment.
   */
  object FutureBookedMeeting : Adapter<MeetingsWithUserQuery.FutureBookedMeeting> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingsWithUserQuery.FutureBookedMeeting {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val userMeeting = UserMeetingImpl_ResponseAdapter.UserMeeting.fromJson(reader,
          customScalarAdapters)
      return MeetingsWithUserQuery.FutureBookedMeeting(
        __typename = __typename!!,
        userMeeting = userMeeting
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeetingsWithUserQuery.FutureBookedMeeting
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The UserMeeting fields are written into the same object as __typename.
      UserMeetingImpl_ResponseAdapter.UserMeeting.toJson(writer, customScalarAdapters,
          value.userMeeting)
    }
  }
}
