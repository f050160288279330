/*
 * Parses and writes the JSON response of JoinRoundtableMutation. Data reads the required response
 * object. Response reads didJoin plus two optional polymorphic objects. RoomData and Entity each
 * read __typename first; when the type matches, they rewind and re-read the same object with a
 * fragment adapter. The rewind works because Response wraps both in obj(true), which buffers the
 * whole object before parsing. toJson mirrors the same nesting and writes fragment fields inline
 * after __typename.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.JoinRoundtableMutation
import com.dravono.apps.android.coreapi.fragment.Meeting
import com.dravono.apps.android.coreapi.fragment.MeetingImpl_ResponseAdapter

object JoinRoundtableMutation_ResponseAdapter {
  object Data : Adapter<JoinRoundtableMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "response"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinRoundtableMutation.Data {
      var _response: JoinRoundtableMutation.Response? = null
      while (true) {
        // selectName gives the index in RESPONSE_NAMES of the next wanted field, and any other
        // result ends the loop; a repeated name overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _response = Response.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model requires response, so a reply without it throws a NullPointerException here
      // instead of yielding Data.
      return JoinRoundtableMutation.Data(
        response = _response!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinRoundtableMutation.Data
    ) {
      writer.name("response")
      Response.obj().toJson(writer, customScalarAdapters, value.response)
    }
  }

  object Response : Adapter<JoinRoundtableMutation.Response> {
    val RESPONSE_NAMES: List<String> = listOf(
      "didJoin",
      "roomData",
      "entity"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinRoundtableMutation.Response {
      var _didJoin: Boolean? = null
      var _roomData: JoinRoundtableMutation.RoomData? = null
      var _entity: JoinRoundtableMutation.Entity? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _didJoin = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so RoomData can rewind it, and nullable() turns a
          // JSON null into a null property without invoking RoomData.
          1 -> _roomData = RoomData.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _entity = Entity.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only didJoin is forced non-null; roomData and entity stay null both when sent as null and
      // when absent.
      return JoinRoundtableMutation.Response(
        didJoin = _didJoin!!,
        roomData = _roomData,
        entity = _entity
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinRoundtableMutation.Response
    ) {
      writer.name("didJoin")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.didJoin)

      writer.name("roomData")
      // nullable() writes JSON null for a null property; otherwise the wrapped adapter opens the
      // object and RoomData fills it.
      RoomData.obj(true).nullable().toJson(writer, customScalarAdapters, value.roomData)
      writer.name("entity")
      Entity.obj(true).nullable().toJson(writer, customScalarAdapters, value.entity)
    }
  }

  object RoomData : Adapter<JoinRoundtableMutation.RoomData> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinRoundtableMutation.RoomData {
      var __typename: String? = null
      // Holds the fragment view and stays null when __typename names a type outside
      // Core_VonageRoundtableRoomData.
      var join_OnCore_VonageRoundtableRoomData: JoinRoundtableMutation.OnCore_VonageRoundtableRoomData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type check below needs __typename, so an object lacking it fails here with an
      // IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }
      // Example:
      // {"__typename":"Core_VonageRoundtableRoomData","apiKey":"k","sessionId":"s","token":"t"}
      // matches, so the fragment below yields apiKey k, sessionId s and token t; with any other
      // __typename only __typename is kept.
      if (possibleTypes("Core_VonageRoundtableRoomData").evaluate(
                customScalarAdapters.adapterContext.variables(), __typename,
                customScalarAdapters.adapterContext, null)) {
        // The first pass already consumed the object, so rewinding to its start lets the fragment
        // adapter read its fields from the beginning; this depends on the reader being buffered by
        // obj(true).
        reader.rewind()
        join_OnCore_VonageRoundtableRoomData = OnCore_VonageRoundtableRoomData.fromJson(reader,
            customScalarAdapters)
      }
      return JoinRoundtableMutation.RoomData(
        __typename = __typename!!,
        onCore_VonageRoundtableRoomData = join_OnCore_VonageRoundtableRoomData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinRoundtableMutation.RoomData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields go into the same JSON object right after __typename, not into a nested
      // object, matching the flat shape fromJson reads.
      value.onCore_VonageRoundtableRoomData?.let { _value ->
        OnCore_VonageRoundtableRoomData.toJson(writer, customScalarAdapters, _value)
      }
    }
  }

  /**
   * Reads the three connection strings from the rewound RoomData object; all are required, so a
   * missing one throws a NullPointerException at construction.
   */
  object OnCore_VonageRoundtableRoomData :
      Adapter<JoinRoundtableMutation.OnCore_VonageRoundtableRoomData> {
    val RESPONSE_NAMES: List<String> = listOf(
      "apiKey",
      "sessionId",
      "token"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinRoundtableMutation.OnCore_VonageRoundtableRoomData {
      var _apiKey: String? = null
      var _sessionId: String? = null
      var _token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _apiKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sessionId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JoinRoundtableMutation.OnCore_VonageRoundtableRoomData(
        apiKey = _apiKey!!,
        sessionId = _sessionId!!,
        token = _token!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinRoundtableMutation.OnCore_VonageRoundtableRoomData
    ) {
      writer.name("apiKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.apiKey)

      writer.name("sessionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)

      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  object Entity : Adapter<JoinRoundtableMutation.Entity> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinRoundtableMutation.Entity {
      var __typename: String? = null
      var join_Meeting: Meeting? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }
      // Same two-pass scheme as RoomData: __typename decides whether the object is re-read as the
      // Meeting fragment, which otherwise stays null.
      if (possibleTypes("Core_Meeting").evaluate(customScalarAdapters.adapterContext.variables(),
                __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        join_Meeting = MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)
      }
      return JoinRoundtableMutation.Entity(
        __typename = __typename!!,
        meeting = join_Meeting
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinRoundtableMutation.Entity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Meeting's fields are merged flat after __typename, mirroring how fromJson re-reads them
      // from the same object.
      value.meeting?.let { _value ->
        MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, _value)
      }
    }
  }
}
