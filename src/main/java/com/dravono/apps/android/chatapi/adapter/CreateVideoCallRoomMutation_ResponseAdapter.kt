/*
 * Converts the createVideoCallRoom mutation's response between JSON and its Kotlin model. Data
 * reads the single createVideoCallRoom field and hands it to CreateVideoCallRoom through
 * obj(true), which buffers that object so it can be read twice. CreateVideoCallRoom first scans
 * for __typename, then rewinds and lets the VideoCallRoom fragment adapter parse the same object
 * again for its own fields. Writing mirrors this: the typename is emitted first, then the fragment
 * writes its fields into the same JSON object.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.CreateVideoCallRoomMutation
import com.dravono.apps.android.chatapi.fragment.VideoCallRoomImpl_ResponseAdapter

/** @suppress */
public object CreateVideoCallRoomMutation_ResponseAdapter {
  /** @suppress */
  public object CreateVideoCallRoom : Adapter<CreateVideoCallRoomMutation.CreateVideoCallRoom> {
    /**
     * Names this adapter picks out on its first pass; selectName reports index 0 for __typename.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateVideoCallRoomMutation.CreateVideoCallRoom {
      var __typename: String? = null
      // Loops until selectName returns something other than 0, which happens once no further
      // listed name remains in the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the object's start so the fragment adapter sees every field, including those
      // passed over in the scan; this relies on the buffering set up by obj(true) in Data.
      reader.rewind()
      val videoCallRoom = VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the response object lacked that field, so a missing typename fails
      // before the model is built.
      return CreateVideoCallRoomMutation.CreateVideoCallRoom(
        __typename = __typename!!,
        videoCallRoom = videoCallRoom
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateVideoCallRoomMutation.CreateVideoCallRoom
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No beginObject call here: the fragment's fields are appended to the object already holding
      // __typename.
      VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.toJson(writer, customScalarAdapters, value.videoCallRoom)
    }
  }

  /** @suppress */
  public object Data : Adapter<CreateVideoCallRoomMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createVideoCallRoom")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateVideoCallRoomMutation.Data {
      var createVideoCallRoom: CreateVideoCallRoomMutation.CreateVideoCallRoom? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createVideoCallRoom = CreateVideoCallRoom.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response without createVideoCallRoom fails here with a NullPointerException from !!.
      return CreateVideoCallRoomMutation.Data(
        createVideoCallRoom = createVideoCallRoom!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateVideoCallRoomMutation.Data
    ) {
      writer.name("createVideoCallRoom")
      CreateVideoCallRoom.obj(true).toJson(writer, customScalarAdapters, value.createVideoCallRoom)
    }
  }
}
