/*
 * Reads and writes the OwnedChannelMessagesQuery response. Data holds a list of owned channels.
 * Each OwnedChannel reads its __typename first, then rewinds the reader so the channel messages
 * fragment adapter can read the same JSON object from its start. Each list element is wrapped with
 * obj(true), which buffers the object so that replay is possible. Writing mirrors reading, and the
 * fragment's fields go into the same object after __typename.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.OwnedChannelMessagesQuery
import com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragmentImpl_ResponseAdapter

// Response adapters

object OwnedChannelMessagesQuery_ResponseAdapter {

  object Data : Adapter<OwnedChannelMessagesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("ownedChannels")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedChannelMessagesQuery.Data {
      var _ownedChannels: List<OwnedChannelMessagesQuery.OwnedChannel>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any result other than 0 ends the loop. If ownedChannels was not read by then, the !!
          // below throws a NullPointerException.
          0 -> _ownedChannels = OwnedChannel.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OwnedChannelMessagesQuery.Data(
        ownedChannels = _ownedChannels!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedChannelMessagesQuery.Data) {
      writer.name("ownedChannels")
      OwnedChannel.obj(true).list().toJson(writer, customScalarAdapters, value.ownedChannels)
    }
  }

  object OwnedChannel : Adapter<OwnedChannelMessagesQuery.OwnedChannel> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedChannelMessagesQuery.OwnedChannel {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads __typename and its own fields from the start of the object, so
      // the reader must go back there first. The buffered obj(true) wrapper provides the data to
      // replay.
      reader.rewind()
      val channelMessagesFragment = ChannelMessagesFragmentImpl_ResponseAdapter.ChannelMessagesFragment.fromJson(reader, customScalarAdapters)

      return OwnedChannelMessagesQuery.OwnedChannel(
        __typename = _typename!!,
        channelMessagesFragment = channelMessagesFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedChannelMessagesQuery.OwnedChannel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ChannelMessagesFragmentImpl_ResponseAdapter.ChannelMessagesFragment.toJson(writer, customScalarAdapters, value.channelMessagesFragment)
    }
  }
}
