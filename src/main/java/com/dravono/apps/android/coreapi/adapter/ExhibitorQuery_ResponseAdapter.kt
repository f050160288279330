/*
 * Reads and writes the JSON response of ExhibitorQuery with one stateless adapter object per level
 * of the response tree. Data.fromJson starts the walk and passes each top-level field to its own
 * adapter, and each of those calls the adapters for its nested fields through the obj(), list()
 * and nullable() wrappers. Levels that list only __typename read that name, rewind the reader and
 * let a fragment adapter from the fragment package read the rest of the same JSON object. That is
 * why their parents wrap them with obj(true), which buffers the object so the rewind is possible.
 * Each toJson writes the same field names in the same order as its fromJson reads them.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.ExhibitorQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ExhibitorDataImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MapsEventView
import com.dravono.apps.android.coreapi.fragment.MapsEventViewImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingSlotImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEventImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProductCategoryImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.GraphQLID

/**
 * Holds every adapter for this response as a nested object, and the adapters call each other by
 * these short names. Some of these names, such as Meeting and PageInfo, match adapters in the
 * fragment package, which are always called with their full prefix.
 */
object ExhibitorQuery_ResponseAdapter {
  object Data : Adapter<ExhibitorQuery.Data> {
    /**
     * Field names in the order that selectName matches them. The index it returns picks the when
     * branch, so "products" gives 5 and lands in the products branch. Reordering this list without
     * changing the branches would put values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "exhibitor",
        "event",
        "pendingMeetings",
        "program",
        "onDemand",
        "products",
        "exhibitorMembers"
    )

    /**
     * Builds the root object with no required fields. Each local starts as null and stays null if
     * its key is absent or holds JSON null, so {"event": {...}} gives a Data with only event set.
     * This level has no `!!` check, so a missing top-level key is never an error here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.Data {
      var exhibitor: ExhibitorQuery.Exhibitor? = null
      var event: ExhibitorQuery.Event? = null
      var pendingMeetings: List<ExhibitorQuery.PendingMeeting>? = null
      var program: ExhibitorQuery.Program? = null
      var onDemand: ExhibitorQuery.OnDemand? = null
      var products: ExhibitorQuery.Products? = null
      var exhibitorMembers: ExhibitorQuery.ExhibitorMembers? = null
      // The loop reads one name and value per pass. Any selectName result other than 0 to 6 falls
      // to the else branch and ends the loop. Each branch must consume its whole value, or the
      // next selectName call would start in the middle of that value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Exhibitor is buffered with obj(true) because its adapter rewinds to hand the same
          // object to the ExhibitorData fragment adapter. Without the buffer that rewind has
          // nothing to go back over.
          0 -> exhibitor = Exhibitor.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> event = Event.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The pending meetings array itself may be null, but each entry in it is read with a
          // non-nullable object adapter.
          2 -> pendingMeetings = PendingMeeting.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> program = Program.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> onDemand = OnDemand.obj().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> products = Products.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> exhibitorMembers = ExhibitorMembers.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExhibitorQuery.Data(
        exhibitor = exhibitor,
        event = event,
        pendingMeetings = pendingMeetings,
        program = program,
        onDemand = onDemand,
        products = products,
        exhibitorMembers = exhibitorMembers
      )
    }

    /**
     * Writes the seven fields in RESPONSE_NAMES order and always emits each name. A null field
     * therefore appears as an explicit JSON null instead of being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExhibitorQuery.Data,
    ) {
      writer.name("exhibitor")
      Exhibitor.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.exhibitor)
      writer.name("event")
      Event.obj().nullable().toJson(writer, customScalarAdapters,
          value.event)
      writer.name("pendingMeetings")
      PendingMeeting.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.pendingMeetings)
      writer.name("program")
      Program.obj().nullable().toJson(writer, customScalarAdapters,
          value.program)
      writer.name("onDemand")
      OnDemand.obj().nullable().toJson(writer, customScalarAdapters,
          value.onDemand)
      writer.name("products")
      Products.obj().nullable().toJson(writer, customScalarAdapters,
          value.products)
      writer.name("exhibitorMembers")
      ExhibitorMembers.obj().nullable().toJson(writer, customScalarAdapters,
          value.exhibitorMembers)
    }
  }

  /**
   * Exists to carry the ExhibitorData fragment: it keeps __typename for itself and delegates every
   * other field of the object to the fragment adapter.
   */
  object Exhibitor : Adapter<ExhibitorQuery.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Reads __typename first, then rewinds to the start of the same object so the fragment adapter
     * reads it again from the beginning. The result combines both reads.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.Exhibitor {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() works only because Data wraps this adapter in obj(true), which has already read
      // the whole object into a buffer.
      reader.rewind()
      val exhibitorData =
          ExhibitorDataImpl_ResponseAdapter.ExhibitorData.fromJson(reader, customScalarAdapters)

      // `__typename!!` throws NullPointerException when the key was absent, but only after the
      // fragment adapter has already read the object.
      return ExhibitorQuery.Exhibitor(
        __typename = __typename!!,
        exhibitorData = exhibitorData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExhibitorQuery.Exhibitor
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same JSON object, straight after __typename and
      // with no name of its own. This matches how fromJson read them back from that one object.
      ExhibitorDataImpl_ResponseAdapter.ExhibitorData.toJson(writer, customScalarAdapters,
          value.exhibitorData)
    }
  }

  /**
   * Holds the event's id, contents, the user's status and the meeting slots open for booking.
   */
  object Event : Adapter<ExhibitorQuery.Event> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "contents",
        "userStatus",
        "availableMeetingSlots"
    )

    /**
     * id and contents are required: if either key is missing, its local stays null and the `!!` in
     * the constructor call throws. userStatus and availableMeetingSlots may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.Event {
      var id: String? = null
      var contents: ExhibitorQuery.Contents? = null
      var userStatus: ExhibitorQuery.UserStatus? = null
      var availableMeetingSlots: ExhibitorQuery.AvailableMeetingSlots? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The ID scalar is read through the adapter that customScalarAdapters returns for
          // GraphQLID.type and is kept as a String. toJson does the same lookup, so both
          // directions use one adapter.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          // Contents.obj() is not buffered, which is enough because Contents never rewinds. Its
          // View entries are buffered one level down instead.
          1 -> contents = Contents.obj().fromJson(reader, customScalarAdapters)
          2 -> userStatus = UserStatus.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> availableMeetingSlots =
              AvailableMeetingSlots.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return ExhibitorQuery.Event(
          id = id!!,
          contents = contents!!,
          userStatus = userStatus,
          availableMeetingSlots = availableMeetingSlots
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExhibitorQuery.Event
    ) {
      writer.name("id")
      // Must use the same GraphQLID adapter lookup as fromJson so the written id can be read back
      // unchanged.
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("contents")
      Contents.obj().toJson(writer, customScalarAdapters, value.contents)
      writer.name("userStatus")
      UserStatus.obj().nullable().toJson(writer, customScalarAdapters,
          value.userStatus)
      writer.name("availableMeetingSlots")
      AvailableMeetingSlots.obj().nullable().toJson(writer, customScalarAdapters,
          value.availableMeetingSlots)
    }
  }

  /**
   * Wraps the list of views for an event.
   */
  object Contents : Adapter<ExhibitorQuery.Contents> {
    val RESPONSE_NAMES: List<String> = listOf(
        "views"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.Contents {
      var views: List<ExhibitorQuery.View>? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // views must be present. Each entry is non-null and buffered because View may rewind,
          // and an empty JSON array gives an empty list.
          0 -> views = View.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ExhibitorQuery.Contents(
        views = views!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExhibitorQuery.Contents
    ) {
      writer.name("views")
      View.obj(true).nullable().list().toJson(writer, customScalarAdapters,
          value.views)
    }
  }

  /**
   * A polymorphic level: the MapsEventView fragment applies only when the object's type is
   * Core_EventMapsView. For every other view type, mapsEventView stays null and only __typename is
   * kept.
   */
  object View : Adapter<ExhibitorQuery.View> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.View {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val condition = __typename
      // Unlike the other levels, a missing __typename here throws IllegalStateException with a
      // message. The type check below needs the name, so it fails before running it.
      condition ?: throw IllegalStateException("__typename was not found")
      var mapsEventView: MapsEventView? = null
      // possibleTypes(...).evaluate tests the typename that was read against the one listed type.
      // "Core_EventMapsView" gives true and any other name gives false, which skips the fragment.
      // The query variables and adapterContext are passed in with it.
      if(possibleTypes("Core_EventMapsView").evaluate(customScalarAdapters.adapterContext.variables(),
            condition, customScalarAdapters.adapterContext, null)){
        // The rewind happens only on a type match, so for other types the fragment adapter is
        // never called. Contents reads View with obj(true), so this rewind has a buffer to go back
        // over.
        reader.rewind()
        mapsEventView =
            MapsEventViewImpl_ResponseAdapter.MapsEventView.fromJson(reader, customScalarAdapters)
      }
      // condition is used here because it has been checked for null above, so the constructor gets
      // a non-null String without `!!`.
      return ExhibitorQuery.View(
        __typename = condition,
        mapsEventView = mapsEventView
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExhibitorQuery.View
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written only when the type matched on read. For any other view type
      // the written object holds just __typename.
      if (value.mapsEventView != null) {
        MapsEventViewImpl_ResponseAdapter.MapsEventView.toJson(writer, customScalarAdapters,
            value.mapsEventView)
      }
    }
  }

  /**
   * Reads the user's attendance flag; the whole object may be null at the Event level.
   */
  object UserStatus : Adapter<ExhibitorQuery.UserStatus> {
    val RESPONSE_NAMES: List<String> = listOf(
        "isAttending"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.UserStatus {
      var isAttending: Boolean? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> isAttending = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Once a userStatus object is present, isAttending is required, and a missing key makes the
      // `!!` throw.
      return ExhibitorQuery.UserStatus(
        isAttending = isAttending!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExhibitorQuery.UserStatus
    ) {
      writer.name("isAttending")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAttending)
    }
  }

  /**
   * A paged list of meeting slots, with its nodes, paging info and a total count.
   */
  object AvailableMeetingSlots : Adapter<ExhibitorQuery.AvailableMeetingSlots> {
    val RESPONSE_NAMES: List<String> = listOf(
        "nodes",
        "pageInfo",
        "totalCount"
    )

    /**
     * All three fields are required: a missing key leaves its local null and the `!!` in the
     * constructor call throws. Nodes entries and pageInfo are buffered because Node and PageInfo
     * rewind for their fragments.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorQuery.AvailableMeetingSlots {
      var nodes: List<ExhibitorQuery.Node>? = null
      var pageInfo: ExhibitorQuery.PageInfo? = null
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list and each entry are non-null, so a JSON null entry fails while reading it
          // instead of becoming a null element.
          0 -> nodes = Node.obj(true).list().fromJson(reader,
              customScalarAdapters)
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // totalCount is read as its own field. Nothing here compares it with the size of nodes,
          // so a page of 10 nodes with totalCount 42 is kept as is.
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExhibitorQuery.AvailableMeetingSlots(
          nodes = nodes!!,
          pageInfo = pageInfo!!,
          totalCount = totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExhibitorQuery.AvailableMeetingSlots,
    ) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters,
          value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * One meeting slot: it keeps __typename and, after the rewind, hands the rest of the buffered
   * object to the MeetingSlot fragment.
   */
  object Node : Adapter<ExhibitorQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.Node {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on AvailableMeetingSlots reading each entry with obj(true); without that buffer
      // this rewind cannot go back to the start of the entry.
      reader.rewind()
      val meetingSlot =
          MeetingSlotImpl_ResponseAdapter.MeetingSlot.fromJson(reader, customScalarAdapters)

      return ExhibitorQuery.Node(
        __typename = __typename!!,
        meetingSlot = meetingSlot
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExhibitorQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MeetingSlotImpl_ResponseAdapter.MeetingSlot.toJson(writer, customScalarAdapters,
          value.meetingSlot)
    }
  }

  /**
   * Paging info for the meeting slots, read through the PageInfoBis fragment. ExhibitorMembers
   * uses its own PageInfo3, which reads the same fragment.
   */
  object PageInfo : Adapter<ExhibitorQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val pageInfoBis =
          PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

      return ExhibitorQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExhibitorQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }

  /**
   * id is required and goes through the GraphQLID adapter lookup. meeting may be absent or null,
   * and when present it is buffered because Meeting rewinds.
   */
  object PendingMeeting : Adapter<ExhibitorQuery.PendingMeeting> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "meeting"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.PendingMeeting {
      var id: String? = null
      var meeting: ExhibitorQuery.Meeting? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> meeting = Meeting.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only id is checked with `!!`, so a missing meeting key gives a PendingMeeting whose
      // meeting is null.
      return ExhibitorQuery.PendingMeeting(
          id = id!!,
          meeting = meeting
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExhibitorQuery.PendingMeeting
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("meeting")
      Meeting.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.meeting)
    }
  }

  /**
   * This nested Meeting adapter is separate from MeetingImpl_ResponseAdapter.Meeting. It calls
   * that adapter by its full name to read the fragment after rewinding.
   */
  object Meeting : Adapter<ExhibitorQuery.Meeting> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.Meeting {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Works only because PendingMeeting reads meeting with obj(true).
      reader.rewind()
      val meeting =
          MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)

      return ExhibitorQuery.Meeting(
        __typename = __typename!!,
        meeting = meeting
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExhibitorQuery.Meeting
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  /**
   * Unlike AvailableMeetingSlots, every part here is optional: the nodes list, each entry in it
   * and pageInfo may all be null.
   */
  object Program : Adapter<ExhibitorQuery.Program> {
    val RESPONSE_NAMES: List<String> = listOf(
        "nodes",
        "pageInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.Program {
      var nodes: List<ExhibitorQuery.Node1?>? = null
      var pageInfo: ExhibitorQuery.PageInfo1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // With nullable() on both the entry and the list, {"nodes":[null]} gives a one-entry
          // list holding null, and "nodes": null gives a null list.
          0 -> nodes = Node1.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no `!!` here, so an empty JSON object gives a Program with nodes and pageInfo
      // both null.
      return ExhibitorQuery.Program(
          nodes = nodes,
          pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExhibitorQuery.Program
    ) {
      writer.name("nodes")
      Node1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.nodes)
      writer.name("pageInfo")
      PageInfo1.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.pageInfo)
    }
  }

  /**
   * A program entry read through the ProgramBasicInfo fragment; Node2 reads the same fragment for
   * on-demand entries.
   */
  object Node1 : Adapter<ExhibitorQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.Node1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Program reads each entry with obj(true), which keeps this rewind within the buffered
      // entry.
      reader.rewind()
      val programBasicInfo =
          ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.fromJson(reader, customScalarAdapters)

      return ExhibitorQuery.Node1(
          __typename = __typename!!,
          programBasicInfo = programBasicInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExhibitorQuery.Node1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.toJson(writer, customScalarAdapters,
          value.programBasicInfo)
    }
  }

  /**
   * Paging info for the program list, read through the PageInfo fragment, not PageInfoBis;
   * PageInfo2 does the same for on-demand.
   */
  object PageInfo1 : Adapter<ExhibitorQuery.PageInfo1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.PageInfo1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val pageInfo =
          PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

      return ExhibitorQuery.PageInfo1(
          __typename = __typename!!,
          pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExhibitorQuery.PageInfo1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters,
          value.pageInfo)
    }
  }

  /**
   * Has the same shape and nullability as Program, with Node2 and PageInfo2 in place of Node1 and
   * PageInfo1.
   */
  object OnDemand : Adapter<ExhibitorQuery.OnDemand> {
    val RESPONSE_NAMES: List<String> = listOf(
        "nodes",
        "pageInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.OnDemand {
      var nodes: List<ExhibitorQuery.Node2?>? = null
      var pageInfo: ExhibitorQuery.PageInfo2? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Both the list and its entries may be null, and each entry is buffered because Node2
          // rewinds.
          0 -> nodes = Node2.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExhibitorQuery.OnDemand(
        nodes = nodes,
        pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExhibitorQuery.OnDemand
    ) {
      writer.name("nodes")
      Node2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo2.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * An on-demand entry: it keeps __typename and, after the rewind, lets the ProgramBasicInfo
   * fragment read the rest of the object.
   */
  object Node2 : Adapter<ExhibitorQuery.Node2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.Node2 {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val programBasicInfo = ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.fromJson(reader, customScalarAdapters)

      return ExhibitorQuery.Node2(
        __typename = __typename!!,
        programBasicInfo = programBasicInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExhibitorQuery.Node2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.toJson(writer, customScalarAdapters, value.programBasicInfo)
    }
  }

  /**
   * Paging info for the on-demand list, read through the PageInfo fragment after rewinding within
   * the buffered object.
   */
  object PageInfo2 : Adapter<ExhibitorQuery.PageInfo2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.PageInfo2 {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

      return ExhibitorQuery.PageInfo2(
        __typename = __typename!!,
        pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExhibitorQuery.PageInfo2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Once a products object is present, subcategories is required. It is read unbuffered because
   * Subcategories never rewinds.
   */
  object Products : Adapter<ExhibitorQuery.Products> {
    val RESPONSE_NAMES: List<String> = listOf(
        "subcategories"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.Products {
      var subcategories: ExhibitorQuery.Subcategories? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> subcategories = Subcategories.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ExhibitorQuery.Products(
        subcategories = subcategories!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExhibitorQuery.Products
    ) {
      writer.name("subcategories")
      Subcategories.obj().toJson(writer, customScalarAdapters, value.subcategories)
    }
  }

  /**
   * Holds the product categories, each with its own products.
   */
  object Subcategories : Adapter<ExhibitorQuery.Subcategories> {
    val RESPONSE_NAMES: List<String> = listOf(
        "categories"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.Subcategories {
      var categories: List<ExhibitorQuery.Category>? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // categories must be present and each entry is non-null. Entries are not buffered
          // because Category reads plain fields, while Category buffers its own category and
          // product entries.
          0 -> categories = Category.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExhibitorQuery.Subcategories(
        categories = categories!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExhibitorQuery.Subcategories
    ) {
      writer.name("categories")
      Category.obj().nullable().list().toJson(writer, customScalarAdapters, value.categories)
    }
  }

  /**
   * One product category, its products and a product count.
   */
  object Category : Adapter<ExhibitorQuery.Category> {
    val RESPONSE_NAMES: List<String> = listOf(
        "category",
        "products",
        "productCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.Category {
      var category: ExhibitorQuery.Category1? = null
      var products: List<ExhibitorQuery.Product>? = null
      var productCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // category is buffered because Category1 rewinds for the ProductCategory fragment.
          0 -> category = Category1.obj(true).fromJson(reader, customScalarAdapters)
          1 -> products = Product.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> productCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, and any missing key makes its `!!` throw. productCount is
      // kept as read, with no check against the size of products.
      return ExhibitorQuery.Category(
          category = category!!,
          products = products!!,
          productCount = productCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExhibitorQuery.Category,
    ) {
      writer.name("category")
      Category1.obj(true).toJson(writer, customScalarAdapters, value.category)
      writer.name("products")
      Product.obj(true).nullable().list().toJson(writer, customScalarAdapters,
          value.products)
      writer.name("productCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.productCount)
    }
  }

  /**
   * Keeps __typename and reads the rest of the object through the ProductCategory fragment after
   * rewinding.
   */
  object Category1 : Adapter<ExhibitorQuery.Category1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.Category1 {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val productCategory =
          ProductCategoryImpl_ResponseAdapter.ProductCategory.fromJson(reader, customScalarAdapters)

      return ExhibitorQuery.Category1(
        __typename = __typename!!,
        productCategory = productCategory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExhibitorQuery.Category1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductCategoryImpl_ResponseAdapter.ProductCategory.toJson(writer, customScalarAdapters, value.productCategory)
    }
  }

  /**
   * One product in a category, read through the ProductBasicInfoWithEvent fragment after rewinding
   * within the entry that Category buffered.
   */
  object Product : Adapter<ExhibitorQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.Product {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val productBasicInfoWithEvent =
          ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.fromJson(reader, customScalarAdapters)

      return ExhibitorQuery.Product(
        __typename = __typename!!,
        productBasicInfoWithEvent = productBasicInfoWithEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExhibitorQuery.Product
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.toJson(writer, customScalarAdapters, value.productBasicInfoWithEvent)
    }
  }

  /**
   * Has the same required shape as AvailableMeetingSlots: nodes, pageInfo and totalCount must all
   * be present, and node entries are non-null.
   */
  object ExhibitorMembers : Adapter<ExhibitorQuery.ExhibitorMembers> {
    val RESPONSE_NAMES: List<String> = listOf(
        "nodes",
        "pageInfo",
        "totalCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.ExhibitorMembers {
      var nodes: List<ExhibitorQuery.Node3>? = null
      var pageInfo: ExhibitorQuery.PageInfo3? = null
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each member entry is buffered because Node3 rewinds for the BasicEventPersonInfo
          // fragment, and pageInfo is buffered because PageInfo3 rewinds.
          0 -> nodes = Node3.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo3.obj(true).fromJson(reader, customScalarAdapters)
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExhibitorQuery.ExhibitorMembers(
          nodes = nodes!!,
          pageInfo = pageInfo!!,
          totalCount = totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExhibitorQuery.ExhibitorMembers,
    ) {
      writer.name("nodes")
      Node3.obj(true).nullable().list().toJson(writer, customScalarAdapters,
          value.nodes)
      writer.name("pageInfo")
      PageInfo3.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * One exhibitor member: it keeps __typename and reads the rest of the object through the
   * BasicEventPersonInfo fragment.
   */
  object Node3 : Adapter<ExhibitorQuery.Node3> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.Node3 {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reading __typename has already moved the reader past the start of the entry, so without
      // this rewind the fragment adapter would begin partway through the object.
      reader.rewind()
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)

      return ExhibitorQuery.Node3(
        __typename = __typename!!,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExhibitorQuery.Node3
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * Paging info for the members, read through the PageInfoBis fragment, the same one that PageInfo
   * reads for meeting slots.
   */
  object PageInfo3 : Adapter<ExhibitorQuery.PageInfo3> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.PageInfo3 {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Requires ExhibitorMembers to read pageInfo with obj(true), because only the buffered
      // object can be rewound.
      reader.rewind()
      val pageInfoBis =
          PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

      return ExhibitorQuery.PageInfo3(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExhibitorQuery.PageInfo3
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }
}
