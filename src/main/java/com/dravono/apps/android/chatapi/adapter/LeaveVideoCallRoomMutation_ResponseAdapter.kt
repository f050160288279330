/*
 * Maps the leaveVideoCallRoom mutation's response between JSON and the
 * LeaveVideoCallRoomMutation.Data and LeaveVideoCallRoom models. Data reads or writes the
 * top-level leaveVideoCallRoom field and passes its object to LeaveVideoCallRoom through
 * obj(true), which buffers it. LeaveVideoCallRoom takes __typename, rewinds, and hands the same
 * object to VideoCallRoomImpl_ResponseAdapter to build the room fragment. The rewind depends on
 * that buffering, so LeaveVideoCallRoom is only reached through the wrapper.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.LeaveVideoCallRoomMutation
import com.dravono.apps.android.chatapi.fragment.VideoCallRoomImpl_ResponseAdapter

object LeaveVideoCallRoomMutation_ResponseAdapter {
  object Data : Adapter<LeaveVideoCallRoomMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaveVideoCallRoomMutation.Data {
      var _leaveVideoCallRoom: LeaveVideoCallRoomMutation.LeaveVideoCallRoom? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering the nested object here lets LeaveVideoCallRoom.fromJson rewind and read it a
          // second time.
          0 -> _leaveVideoCallRoom = LeaveVideoCallRoom.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response object never contained leaveVideoCallRoom, the non-null assertion throws
      // NullPointerException.
      return LeaveVideoCallRoomMutation.Data(
        leaveVideoCallRoom = _leaveVideoCallRoom!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaveVideoCallRoomMutation.Data) {
      writer.name("leaveVideoCallRoom")
      LeaveVideoCallRoom.obj(true).toJson(writer, customScalarAdapters, value.leaveVideoCallRoom)
    }

    val RESPONSE_NAMES: List<String> = listOf("leaveVideoCallRoom")
  }

  object LeaveVideoCallRoom : Adapter<LeaveVideoCallRoomMutation.LeaveVideoCallRoom> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaveVideoCallRoomMutation.LeaveVideoCallRoom {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is matched here, and the loop ends when selectName returns anything
          // but 0.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of this object, so the fragment adapter reads all of its
      // fields again, including __typename.
      reader.rewind()
      val videoCallRoom = VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.fromJson(reader, customScalarAdapters)
      return LeaveVideoCallRoomMutation.LeaveVideoCallRoom(
        __typename = __typename!!,
        videoCallRoom = videoCallRoom
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LeaveVideoCallRoomMutation.LeaveVideoCallRoom
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same object, which obj(true) in Data.toJson
      // opens and closes.
      VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.toJson(writer, customScalarAdapters, value.videoCallRoom)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
