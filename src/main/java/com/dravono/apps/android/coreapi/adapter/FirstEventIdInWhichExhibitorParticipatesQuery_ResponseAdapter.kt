/*
 * Converts the JSON response of the exhibitor-events query to the nested
 * FirstEventIdInWhichExhibitorParticipatesQuery model and back, with one adapter object per level.
 * Data holds a nullable exhibitor, Exhibitor holds a nullable events connection, and Events holds
 * a type name plus the inline-fragment data from OnCore_EventsConnection, which holds a required
 * list of Node ids. Each fromJson collects its fields with selectName and passes nested objects to
 * the next adapter, which obj() wraps to handle the surrounding braces. Events reads the same
 * object twice, once for __typename and again after rewind for the fragment fields, so it must be
 * given a buffered reader.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.FirstEventIdInWhichExhibitorParticipatesQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

public object FirstEventIdInWhichExhibitorParticipatesQuery_ResponseAdapter {
  public object Data : Adapter<FirstEventIdInWhichExhibitorParticipatesQuery.Data> {
    /**
     * A position in this list is the value selectName returns, so it must match the branch numbers
     * in fromJson; here 0 means exhibitor.
     */
    public val RESPONSE_NAMES: List<String> = listOf("exhibitor")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FirstEventIdInWhichExhibitorParticipatesQuery.Data {
      var exhibitor: FirstEventIdInWhichExhibitorParticipatesQuery.Exhibitor? = null
      // Loops until selectName returns -1 at the end of the object; names not in RESPONSE_NAMES
      // are skipped, and a repeated name overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null exhibitor, and a missing key also leaves it
          // null, so Data never fails on this field.
          0 -> exhibitor = Exhibitor.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FirstEventIdInWhichExhibitorParticipatesQuery.Data(
        exhibitor = exhibitor
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FirstEventIdInWhichExhibitorParticipatesQuery.Data
    ) {
      // Writes only the field entries; the enclosing braces come from the obj() wrapper used by
      // the caller of this adapter.
      writer.name("exhibitor")
      Exhibitor.obj().nullable().toJson(writer, customScalarAdapters, value.exhibitor)
    }
  }

  public object Exhibitor : Adapter<FirstEventIdInWhichExhibitorParticipatesQuery.Exhibitor> {
    public val RESPONSE_NAMES: List<String> = listOf("events")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FirstEventIdInWhichExhibitorParticipatesQuery.Exhibitor {
      var events: FirstEventIdInWhichExhibitorParticipatesQuery.Events? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the events object so Events.fromJson can rewind and read it a second
          // time.
          0 -> events = Events.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FirstEventIdInWhichExhibitorParticipatesQuery.Exhibitor(
        events = events
      )
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: FirstEventIdInWhichExhibitorParticipatesQuery.Exhibitor) {
      writer.name("events")
      Events.obj(true).nullable().toJson(writer, customScalarAdapters, value.events)
    }
  }

  public object Events : Adapter<FirstEventIdInWhichExhibitorParticipatesQuery.Events> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FirstEventIdInWhichExhibitorParticipatesQuery.Events {
      var __typename: String? = null
      // The first pass keeps only __typename: for {"__typename":"T","nodes":[{"id":"e1"}]}, nodes
      // is skipped here and picked up after rewind, giving one Node with id e1.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var onCore_EventsConnection: FirstEventIdInWhichExhibitorParticipatesQuery.OnCore_EventsConnection? = null
      // rewind goes back to the start of the current object, which needs the buffered reader that
      // Exhibitor supplies through Events.obj(true).
      reader.rewind()
      // The fragment is parsed without checking __typename, so its fields are read for every
      // events object.
      onCore_EventsConnection = OnCore_EventsConnection.fromJson(reader, customScalarAdapters)
      // __typename!! throws a NullPointerException if the response had no __typename.
      return FirstEventIdInWhichExhibitorParticipatesQuery.Events(
        __typename = __typename!!,
        onCore_EventsConnection = onCore_EventsConnection
      )
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: FirstEventIdInWhichExhibitorParticipatesQuery.Events) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same JSON object right after __typename, mirroring
      // how fromJson read them from one object.
      OnCore_EventsConnection.toJson(writer, customScalarAdapters, value.onCore_EventsConnection)
    }
  }

  public object OnCore_EventsConnection :
      Adapter<FirstEventIdInWhichExhibitorParticipatesQuery.OnCore_EventsConnection> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FirstEventIdInWhichExhibitorParticipatesQuery.OnCore_EventsConnection {
      var nodes: List<FirstEventIdInWhichExhibitorParticipatesQuery.Node>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() expects a JSON array and obj() handles each element's braces; the list itself
          // must be present.
          0 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // nodes!! throws when the nodes key is absent, so a connection without nodes fails the whole
      // parse.
      return FirstEventIdInWhichExhibitorParticipatesQuery.OnCore_EventsConnection(
        nodes = nodes!!
      )
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: FirstEventIdInWhichExhibitorParticipatesQuery.OnCore_EventsConnection) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  public object Node : Adapter<FirstEventIdInWhichExhibitorParticipatesQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FirstEventIdInWhichExhibitorParticipatesQuery.Node {
      var id: kotlin.String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The ID is read through whatever adapter is registered for GraphQLID in
          // customScalarAdapters, as a Kotlin String.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FirstEventIdInWhichExhibitorParticipatesQuery.Node(
        id = id!!
      )
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: FirstEventIdInWhichExhibitorParticipatesQuery.Node) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
          value.id)
    }
  }
}
