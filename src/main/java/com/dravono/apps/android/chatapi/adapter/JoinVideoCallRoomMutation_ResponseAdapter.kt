/*
 * Maps the joinVideoCallRoom mutation's response between JSON and the
 * JoinVideoCallRoomMutation.Data and VideoCallRoom models. Data reads or writes the videoCallRoom
 * field and wraps VideoCallRoom in obj(true), which buffers the nested object. VideoCallRoom pulls
 * out __typename, rewinds, and has VideoCallRoomImpl_ResponseAdapter parse the room fragment from
 * that same buffered object. This rewind only works because Data's wrapper buffered the object, so
 * VideoCallRoom must not be called on an unbuffered reader.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.JoinVideoCallRoomMutation
import com.dravono.apps.android.chatapi.fragment.VideoCallRoomImpl_ResponseAdapter

object JoinVideoCallRoomMutation_ResponseAdapter {
  object Data : Adapter<JoinVideoCallRoomMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinVideoCallRoomMutation.Data {
      var _videoCallRoom: JoinVideoCallRoomMutation.VideoCallRoom? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffering from obj(true) lets the nested adapter read this object twice, once for
          // __typename and once for the fragment.
          0 -> _videoCallRoom = VideoCallRoom.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response with no videoCallRoom field makes the non-null assertion throw
      // NullPointerException.
      return JoinVideoCallRoomMutation.Data(
        videoCallRoom = _videoCallRoom!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinVideoCallRoomMutation.Data) {
      writer.name("videoCallRoom")
      VideoCallRoom.obj(true).toJson(writer, customScalarAdapters, value.videoCallRoom)
    }

    val RESPONSE_NAMES: List<String> = listOf("videoCallRoom")
  }

  object VideoCallRoom : Adapter<JoinVideoCallRoomMutation.VideoCallRoom> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinVideoCallRoomMutation.VideoCallRoom {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This goes back to the start of the current object, so the fragment adapter parses every
      // field, including any the loop passed over.
      reader.rewind()
      val videoCallRoom = VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.fromJson(reader, customScalarAdapters)
      return JoinVideoCallRoomMutation.VideoCallRoom(
        __typename = __typename!!,
        videoCallRoom = videoCallRoom
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinVideoCallRoomMutation.VideoCallRoom) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields directly after __typename inside the object opened by the
      // obj(true) wrapper in Data.toJson.
      VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.toJson(writer, customScalarAdapters, value.videoCallRoom)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
