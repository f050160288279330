/*
 * Converts the joinChannel mutation's response between JSON and the JoinChannelMutation.Data and
 * JoinChannel models. Data handles the single top-level joinChannel field and passes its object to
 * JoinChannel through an obj(true) wrapper, which buffers it. JoinChannel reads only __typename
 * itself, then rewinds the buffered object so ChannelUserFragmentImpl_ResponseAdapter can read the
 * fragment's fields from that same object. Writing follows the same path in reverse, with the
 * fragment's fields written into the object that already holds __typename.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.JoinChannelMutation
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragmentImpl_ResponseAdapter

object JoinChannelMutation_ResponseAdapter {
  object Data : Adapter<JoinChannelMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinChannelMutation.Data {
      var _joinChannel: JoinChannelMutation.JoinChannel? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object first, which is what lets
          // JoinChannel.fromJson rewind and read it a second time.
          0 -> _joinChannel = JoinChannel.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If joinChannel never appeared before the loop ended, the non-null assertion throws
      // NullPointerException instead of building Data.
      return JoinChannelMutation.Data(
        joinChannel = _joinChannel!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinChannelMutation.Data) {
      writer.name("joinChannel")
      JoinChannel.obj(true).toJson(writer, customScalarAdapters, value.joinChannel)
    }

    val RESPONSE_NAMES: List<String> = listOf("joinChannel")
  }

  object JoinChannel : Adapter<JoinChannelMutation.JoinChannel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinChannelMutation.JoinChannel {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has already moved past the fields, so rewinding to the start of this object lets
      // the fragment adapter see __typename and every other field again.
      reader.rewind()
      val channelUserFragment = ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.fromJson(reader, customScalarAdapters)
      return JoinChannelMutation.JoinChannel(
        __typename = __typename!!,
        channelUserFragment = channelUserFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinChannelMutation.JoinChannel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written before this call because the fragment's fields belong to the same
      // object as __typename, matching how fromJson reads them.
      ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.toJson(writer, customScalarAdapters, value.channelUserFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
