/*
 * Parses and rewrites the mark-as-seen mutation's response, a list of notifications each carrying
 * a __typename and, for activity types only, an id. Data hands each list element to Notification.
 * Notification reads __typename first, checks it against a fixed set of activity type names, and
 * on a match rewinds and hands the same object to OnCore_ActivityInterface. Because of that
 * rewind, every Notification element is parsed through obj(true), so the reader can replay it.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.MarkAsSeenMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

public object MarkAsSeenMutation_ResponseAdapter {
  public object Data : Adapter<MarkAsSeenMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("notifications")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsSeenMutation.Data {
      var notifications: List<MarkAsSeenMutation.Notification>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the buffered element adapter to each entry; a
          // missing key makes the !! below throw.
          0 ->
            notifications = Notification.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MarkAsSeenMutation.Data(
        notifications = notifications!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkAsSeenMutation.Data,
    ) {
      writer.name("notifications")
      Notification.obj(true).list().toJson(writer, customScalarAdapters, value.notifications)
    }
  }

  public object Notification : Adapter<MarkAsSeenMutation.Notification> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkAsSeenMutation.Notification {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the !! checks elsewhere, a missing __typename fails here with an
      // IllegalStateException, since the type test below depends on it.
      check(__typename != null) {
        "__typename was not found"
      }

      var onCore_ActivityInterface: MarkAsSeenMutation.OnCore_ActivityInterface? = null
      // For example, __typename Core_MeetingActivity matches and the id is then read; any name
      // outside these seven leaves onCore_ActivityInterface null. The evaluation also receives the
      // operation's variables and adapter context.
      if (possibleTypes("Core_ConnectionRequestActivity",
          "Core_ConnectionScanActivity", "Core_CustomActivity",
          "Core_ExhibitorMeetingAssignedActivity", "Core_ExhibitorMeetingUnassignedActivity",
          "Core_MeetingActivity", "Core_PlanningActivity").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The first loop has already walked through the object, so the reader is moved back to its
        // start before the fragment adapter reads id.
        reader.rewind()
        onCore_ActivityInterface = OnCore_ActivityInterface.fromJson(reader,
            customScalarAdapters)
      }

      return MarkAsSeenMutation.Notification(
        __typename = __typename,
        onCore_ActivityInterface = onCore_ActivityInterface
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkAsSeenMutation.Notification,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only matching activity notifications carry the extra fields; for all others nothing is
      // written after __typename.
      value.onCore_ActivityInterface?.let { OnCore_ActivityInterface.toJson(writer,
          customScalarAdapters, it) }
    }
  }

  public object OnCore_ActivityInterface : Adapter<MarkAsSeenMutation.OnCore_ActivityInterface> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkAsSeenMutation.OnCore_ActivityInterface {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id goes through whatever adapter is registered for the GraphQLID scalar, which must
          // yield a String here.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return MarkAsSeenMutation.OnCore_ActivityInterface(
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkAsSeenMutation.OnCore_ActivityInterface,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
          value.id)
    }
  }
}
