/*
 * Converts the payload of the VideoCallRoomCreatedSubscribtionSubscription event, which holds one
 * videoCallRoomCreated object with a __typename and the VideoCallRoom fragment's fields. Data
 * reads that object through a buffered adapter so VideoCallRoomCreated can read it twice. The
 * first pass picks out __typename; then, after rewind(), the fragment adapter reads the whole
 * object again. Writing mirrors this, emitting __typename and then the fragment fields into the
 * same object, with no nesting for the fragment.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.VideoCallRoomCreatedSubscribtionSubscription
import com.dravono.apps.android.chatapi.fragment.VideoCallRoomImpl_ResponseAdapter

object VideoCallRoomCreatedSubscribtionSubscription_ResponseAdapter {

  object Data : Adapter<VideoCallRoomCreatedSubscribtionSubscription.Data> {
    val RESPONSE_NAMES = listOf("videoCallRoomCreated")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoCallRoomCreatedSubscribtionSubscription.Data {
      var videoCallRoomCreated:
          VideoCallRoomCreatedSubscribtionSubscription.VideoCallRoomCreated? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument makes the object buffered; the rewind() in VideoCallRoomCreated
          // relies on it, and dropping it would break fragment parsing.
          0 -> videoCallRoomCreated =
              VideoCallRoomCreated.obj(
              true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return VideoCallRoomCreatedSubscribtionSubscription.Data(
        videoCallRoomCreated = videoCallRoomCreated!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoCallRoomCreatedSubscribtionSubscription.Data,
    ) {
      writer.name("videoCallRoomCreated")
      VideoCallRoomCreated.obj(true).toJson(writer, customScalarAdapters, value.videoCallRoomCreated)
    }
  }

  object VideoCallRoomCreated :
      Adapter<VideoCallRoomCreatedSubscribtionSubscription.VideoCallRoomCreated> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoCallRoomCreatedSubscribtionSubscription.VideoCallRoomCreated {
      var __typename: String? = null
      // Only __typename is matched here; selectName skips every other key, and the fragment
      // adapter picks those keys up after the rewind.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Moves the reader back to the start of the buffered object, so the fragment adapter sees
      // all keys, __typename included.
      reader.rewind()
      val videoCallRoom =
          VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.fromJson(reader, customScalarAdapters)
      // __typename is required, and the !! throws when it was absent.
      return VideoCallRoomCreatedSubscribtionSubscription.VideoCallRoomCreated(
        __typename = __typename!!,
        videoCallRoom = videoCallRoom
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoCallRoomCreatedSubscribtionSubscription.VideoCallRoomCreated,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields straight after __typename, into the object opened by
      // obj(true) in Data, not into a nested one.
      VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.toJson(writer, customScalarAdapters,
          value.videoCallRoom)
    }
  }
}
