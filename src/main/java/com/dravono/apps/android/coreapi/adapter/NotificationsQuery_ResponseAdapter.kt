/*
 * Converts the notifications query's JSON response into NotificationsQuery objects and back again.
 * The Data adapter reads six top-level fields and passes each one to a nested adapter. Three of
 * those fields are paged lists, and the other three are unseen counts that each hold a single
 * totalCount. List elements are read through buffered object adapters, so each element adapter can
 * read __typename, rewind, and hand the same object to a fragment adapter chosen by that type
 * name. Writing mirrors reading: each adapter emits its field names in a fixed order, and fragment
 * adapters add their fields to the same JSON object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.NotificationsQuery
import com.dravono.apps.android.coreapi.fragment.Activity
import com.dravono.apps.android.coreapi.fragment.ActivityImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.fragment.ConnectionRequestImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import com.dravono.apps.android.coreapi.fragment.MeetingRequestImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

/**
 * Holds one stateless adapter object per selection level of the query; parent adapters refer to
 * nested ones by name in both fromJson and toJson.
 */
public object NotificationsQuery_ResponseAdapter {
  /**
   * Adapter for the response root; its children are wrapped with obj() without buffering, because
   * no adapter at this level rewinds the reader.
   */
  public object Data : Adapter<NotificationsQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the order must match the
     * when branches in fromJson; for example, the key "meetingRequests" yields 4 and goes to the
     * MeetingRequests adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("activities", "activityUnseenCount",
        "connectionRequests", "connectionRequestUnseenCount", "meetingRequests",
        "meetingRequestsUnseenCount")

    /**
     * Fills one local per field as keys arrive, in any order, then builds Data; a field that the
     * response omits or sends as JSON null leaves its local null, and the matching !! below then
     * throws a NullPointerException.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.Data {
      var activities: NotificationsQuery.Activities? = null
      var activityUnseenCount: NotificationsQuery.ActivityUnseenCount? = null
      var connectionRequests: NotificationsQuery.ConnectionRequests? = null
      var connectionRequestUnseenCount: NotificationsQuery.ConnectionRequestUnseenCount? = null
      var meetingRequests: NotificationsQuery.MeetingRequests? = null
      var meetingRequestsUnseenCount: NotificationsQuery.MeetingRequestsUnseenCount? = null
      // Loops until selectName returns an index outside 0..5, which ends reading of this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> activities = Activities.obj().fromJson(reader,
              customScalarAdapters)
          1 -> activityUnseenCount = ActivityUnseenCount.obj().fromJson(reader,
              customScalarAdapters)
          2 -> connectionRequests = ConnectionRequests.obj().fromJson(reader,
              customScalarAdapters)
          3 -> connectionRequestUnseenCount = ConnectionRequestUnseenCount
              .obj().fromJson(reader, customScalarAdapters)
          4 -> meetingRequests = MeetingRequests.obj().fromJson(reader,
              customScalarAdapters)
          5 -> meetingRequestsUnseenCount = MeetingRequestsUnseenCount
              .obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every Data field is non-null, so a single missing field makes its !! throw rather than
      // producing a partial result.
      return NotificationsQuery.Data(
        activities = activities!!,
        activityUnseenCount = activityUnseenCount!!,
        connectionRequests = connectionRequests!!,
        connectionRequestUnseenCount = connectionRequestUnseenCount!!,
        meetingRequests = meetingRequests!!,
        meetingRequestsUnseenCount = meetingRequestsUnseenCount!!
      )
    }

    /**
     * Writes only names and values, in RESPONSE_NAMES order; this method makes no beginObject or
     * endObject call of its own.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.Data,
    ) {
      // Each name is written before its value, and the obj() wrapper on the nested adapter opens
      // and closes that nested object.
      writer.name("activities")
      Activities.obj().toJson(writer, customScalarAdapters, value.activities)
      writer.name("activityUnseenCount")
      ActivityUnseenCount.obj().toJson(writer, customScalarAdapters,
          value.activityUnseenCount)
      writer.name("connectionRequests")
      ConnectionRequests.obj().toJson(writer, customScalarAdapters,
          value.connectionRequests)
      writer.name("connectionRequestUnseenCount")
      ConnectionRequestUnseenCount.obj().toJson(writer, customScalarAdapters,
          value.connectionRequestUnseenCount)
      writer.name("meetingRequests")
      MeetingRequests.obj().toJson(writer, customScalarAdapters,
          value.meetingRequests)
      writer.name("meetingRequestsUnseenCount")
      MeetingRequestsUnseenCount.obj().toJson(writer, customScalarAdapters,
          value.meetingRequestsUnseenCount)
    }
  }

  /**
   * Reads a page of activity notifications: page info, a total count and the node list.
   */
  public object Activities : Adapter<NotificationsQuery.Activities> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "totalCount", "nodes")

    /**
     * Uses the same collect-then-require pattern as Data.fromJson, so each of the three fields
     * must appear or its !! throws.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.Activities {
      var pageInfo: NotificationsQuery.PageInfo? = null
      var totalCount: Int? = null
      var nodes: List<NotificationsQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the pageInfo object so that PageInfo.fromJson can rewind it and read
          // it a second time for the fragment.
          0 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is buffered separately because Node.fromJson rewinds to reread the
          // element for the Activity fragment; an empty JSON array yields an empty list.
          2 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NotificationsQuery.Activities(
        pageInfo = pageInfo!!,
        totalCount = totalCount!!,
        nodes = nodes!!
      )
    }

    /**
     * Output order is pageInfo, then totalCount, then nodes, matching RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.Activities,
    ) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters,
          value.nodes)
    }
  }

  /**
   * Combines the __typename field with the PageInfoBis fragment, both read from the same JSON
   * object.
   */
  public object PageInfo : Adapter<NotificationsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Makes two passes over one buffered object: the first picks out only __typename, then the
     * reader is rewound and the fragment adapter reads its own fields from the start.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start where the first pass stopped instead
      // of at the object's first field.
      reader.rewind()
      // Unlike the node adapters, this reads the fragment unconditionally, with no type-name
      // check.
      val pageInfoBis: PageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)

      // __typename is required here; if it is missing, !! throws a NullPointerException, whereas
      // the node adapters report it through checkNotNull.
      return NotificationsQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter add its fields to the same object without
     * a separate field name.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }

  /**
   * Reads one activity node; the Activity fragment is filled only for the type names listed in
   * fromJson.
   */
  public object Node : Adapter<NotificationsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass reads only __typename; the rest of the object is read later by the fragment
     * adapter, after a rewind.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails with an IllegalStateException carrying this message, because
      // the type test below needs it.
      val __typename_ =
          checkNotNull(__typename) {
              "__typename was not found"
          }
      // Stays null for a node whose type is not one of the listed activity types.
      var activity: Activity? = null
      // Evaluates whether __typename is one of these seven names, passing the operation variables
      // and the adapter context along. For example, "Core_MeetingActivity" matches and the
      // fragment is read, while an unlisted name such as "Core_Other" leaves activity null.
      if (possibleTypes("Core_ConnectionRequestActivity",
          "Core_ConnectionScanActivity", "Core_CustomActivity",
          "Core_ExhibitorMeetingAssignedActivity", "Core_ExhibitorMeetingUnassignedActivity",
          "Core_MeetingActivity", "Core_PlanningActivity").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename_, customScalarAdapters.adapterContext, null)) {
        // Returns to the start of the buffered node so the fragment adapter sees all of its
        // fields, including __typename again.
        reader.rewind()
        activity = ActivityImpl_ResponseAdapter.Activity.fromJson(reader, customScalarAdapters)
      }
      // The node always keeps its __typename, even when activity is null, so callers can still
      // tell what type was received.
      return NotificationsQuery.Node(
        __typename = __typename_,
        activity = activity
      )
    }

    /**
     * Since activity is nullable, only __typename is always written, and the fragment's fields
     * follow only when the fragment was read.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null activity writes nothing extra, matching a node whose type failed the check in
      // fromJson.
      if (value.activity != null) {
        ActivityImpl_ResponseAdapter.Activity.toJson(writer, customScalarAdapters, value.activity)
      }
    }
  }

  /**
   * Wraps the single totalCount field for unseen activities.
   */
  public object ActivityUnseenCount : Adapter<NotificationsQuery.ActivityUnseenCount> {
    public val RESPONSE_NAMES: List<String> = listOf("totalCount")

    /**
     * totalCount is required; if it is absent, the !! below throws.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.ActivityUnseenCount {
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NotificationsQuery.ActivityUnseenCount(
        totalCount = totalCount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.ActivityUnseenCount,
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Reads a page of connection requests: a count and the node list, without page info.
   */
  public object ConnectionRequests : Adapter<NotificationsQuery.ConnectionRequests> {
    public val RESPONSE_NAMES: List<String> = listOf("totalCount", "nodes")

    /**
     * Both fields are required, and they may arrive in either order because each is matched by its
     * index.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.ConnectionRequests {
      var totalCount: Int? = null
      var nodes: List<NotificationsQuery.Node1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Elements are buffered because Node1.fromJson rewinds to reread each one for the
          // ConnectionRequest fragment.
          1 -> nodes = Node1.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NotificationsQuery.ConnectionRequests(
        totalCount = totalCount!!,
        nodes = nodes!!
      )
    }

    /**
     * Writes totalCount before nodes, following the order of RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.ConnectionRequests,
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("nodes")
      Node1.obj(true).list().toJson(writer, customScalarAdapters,
          value.nodes)
    }
  }

  /**
   * Connection request node; it uses the same two-pass read as Node but accepts a single type
   * name.
   */
  public object Node1 : Adapter<NotificationsQuery.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, checks it, and only then rewinds for the fragment.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.Node1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ =
          checkNotNull(__typename) {
              "__typename was not found"
          }
      var connectionRequest: ConnectionRequest? = null
      // Only "Core_ConnectionRequestReceived" fills connectionRequest; any other type name gives a
      // node that holds just __typename.
      if (possibleTypes("Core_ConnectionRequestReceived").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename_,
          customScalarAdapters.adapterContext, null)) {
        // Needed so the fragment adapter starts at the first field of the buffered node rather
        // than where the first pass ended.
        reader.rewind()
        connectionRequest =
            ConnectionRequestImpl_ResponseAdapter.ConnectionRequest.fromJson(reader,
            customScalarAdapters)
      }
      return NotificationsQuery.Node1(
        __typename = __typename_,
        connectionRequest = connectionRequest
      )
    }

    /**
     * Mirrors fromJson by adding the fragment's fields to the node object only when
     * connectionRequest is set.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.Node1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.connectionRequest != null) {
        ConnectionRequestImpl_ResponseAdapter.ConnectionRequest.toJson(writer, customScalarAdapters,
            value.connectionRequest)
      }
    }
  }

  /**
   * Holds the single totalCount for unseen connection requests, read and written the same way as
   * ActivityUnseenCount.
   */
  public object ConnectionRequestUnseenCount : Adapter<NotificationsQuery.ConnectionRequestUnseenCount> {
    public val RESPONSE_NAMES: List<String> = listOf("totalCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.ConnectionRequestUnseenCount {
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing totalCount makes !! throw here rather than defaulting to zero.
      return NotificationsQuery.ConnectionRequestUnseenCount(
        totalCount = totalCount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.ConnectionRequestUnseenCount,
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Reads a page of meeting requests; it has the same structure as ConnectionRequests but with
   * Node2 elements.
   */
  public object MeetingRequests : Adapter<NotificationsQuery.MeetingRequests> {
    public val RESPONSE_NAMES: List<String> = listOf("totalCount", "nodes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.MeetingRequests {
      var totalCount: Int? = null
      var nodes: List<NotificationsQuery.Node2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Buffering each element lets Node2.fromJson rewind for the MeetingRequest fragment.
          1 -> nodes = Node2.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NotificationsQuery.MeetingRequests(
        totalCount = totalCount!!,
        nodes = nodes!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.MeetingRequests,
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("nodes")
      Node2.obj(true).list().toJson(writer, customScalarAdapters,
          value.nodes)
    }
  }

  /**
   * Meeting request node; the MeetingRequest fragment is read only for one type name.
   */
  public object Node2 : Adapter<NotificationsQuery.Node2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.Node2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the type check cannot run, so this fails with an IllegalStateException
      // carrying the message.
      val __typename_ =
          checkNotNull(__typename) {
              "__typename was not found"
          }
      var meetingRequest: MeetingRequest? = null
      // Only "Core_MeetingRequestReceived" fills meetingRequest; for any other name it stays null.
      if (possibleTypes("Core_MeetingRequestReceived").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename_,
          customScalarAdapters.adapterContext, null)) {
        // Rewinds the buffered node so the fragment adapter reads it from its first field.
        reader.rewind()
        meetingRequest =
            MeetingRequestImpl_ResponseAdapter.MeetingRequest.fromJson(reader, customScalarAdapters)
      }
      return NotificationsQuery.Node2(
        __typename = __typename_,
        meetingRequest = meetingRequest
      )
    }

    /**
     * Writes __typename and, when meetingRequest is present, adds the fragment's fields to the
     * same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.Node2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.meetingRequest != null) {
        MeetingRequestImpl_ResponseAdapter.MeetingRequest.toJson(writer, customScalarAdapters,
            value.meetingRequest)
      }
    }
  }

  /**
   * Holds the single totalCount for unseen meeting requests; a missing value makes the !! in
   * fromJson throw.
   */
  public object MeetingRequestsUnseenCount : Adapter<NotificationsQuery.MeetingRequestsUnseenCount> {
    public val RESPONSE_NAMES: List<String> = listOf("totalCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.MeetingRequestsUnseenCount {
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NotificationsQuery.MeetingRequestsUnseenCount(
        totalCount = totalCount!!
      )
    }

    /**
     * Writes just totalCount, the only field in RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.MeetingRequestsUnseenCount,
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
