/*
 * Converts the JSON response of EventLocationQuery to and from its Kotlin model, with one nested
 * adapter for each level: Data holds the event, Event holds an ID and a locations object,
 * Locations holds a list of nodes, and each Node is read through the location fragment adapter.
 * Reading goes down through obj() wrappers, which open and close each JSON object, and Node sits
 * inside list() as a buffered obj(true). Writing follows the same path in the same field order.
 * For example, {"event":{"id":"e1","locations":{"nodes":[...]}}} is read by Data, then Event, then
 * Locations, then Node once for each array element.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.EventLocationQuery
import com.dravono.apps.android.coreapi.fragment.LocationFragmentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.GraphQLID

object EventLocationQuery_ResponseAdapter {
  /**
   * @see [com.dravono.apps.android.coreapi.EventLocationQuery.Data]
   */
  object Data : Adapter<EventLocationQuery.Data> {
    /**
     * These are the field names this adapter recognises; selectName returns a position in this
     * list, so index 0 means "event".
     */
    val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.EventLocationQuery.Data {
      var _event: com.dravono.apps.android.coreapi.EventLocationQuery.Event? = null
      // Reads fields until selectName gives anything other than 0, which ends the loop; a repeated
      // "event" key overwrites _event with the later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _event = Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response had no "event", _event is still null and the !! throws a
      // NullPointerException instead of building a partial Data.
      return com.dravono.apps.android.coreapi.EventLocationQuery.Data(
        event = _event!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.EventLocationQuery.Data) {
      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.EventLocationQuery.Event]
   */
  object Event : Adapter<EventLocationQuery.Event> {
    val RESPONSE_NAMES: List<String> = listOf("id", "locations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.EventLocationQuery.Event {
      var _id: String? = null
      var _locations: com.dravono.apps.android.coreapi.EventLocationQuery.Locations? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The ID is decoded by whatever adapter customScalarAdapters holds for GraphQLID, typed
          // here as a String.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> _locations = Locations.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: a missing "id" or "locations" makes the matching !! throw.
      return com.dravono.apps.android.coreapi.EventLocationQuery.Event(
        id = _id!!,
        locations = _locations!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.EventLocationQuery.Event) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("locations")
      Locations.obj().toJson(writer, customScalarAdapters, value.locations)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.EventLocationQuery.Locations]
   */
  object Locations : Adapter<EventLocationQuery.Locations> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.EventLocationQuery.Locations {
      var _nodes: List<com.dravono.apps.android.coreapi.EventLocationQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each node object so Node.fromJson can rewind it, and list() reads
          // the surrounding JSON array, so an empty array yields an empty list rather than null.
          0 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.EventLocationQuery.Locations(
        nodes = _nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.EventLocationQuery.Locations) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.EventLocationQuery.Node]
   */
  object Node : Adapter<EventLocationQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.EventLocationQuery.Node {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the buffered node object so the fragment adapter can read all
      // its fields, __typename included, a second time; this works only because Locations wraps
      // Node in obj(true).
      reader.rewind()
      val locationFragment = LocationFragmentImpl_ResponseAdapter.LocationFragment.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.coreapi.EventLocationQuery.Node(
        __typename = typename!!,
        locationFragment = locationFragment
      )
    }

    /**
     * No new object is opened here, so whatever the fragment adapter writes follows __typename
     * inside the same node object that the enclosing obj(true) opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.EventLocationQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LocationFragmentImpl_ResponseAdapter.LocationFragment.toJson(writer, customScalarAdapters,
          value.locationFragment)
    }
  }
}
