/*
 * Converts the leaveChannel mutation's response between JSON and the LeaveChannelMutation.Data and
 * LeaveChannel models. Data handles the leaveChannel field and passes its object to LeaveChannel
 * through obj(true), which buffers it. LeaveChannel reads __typename, rewinds, and lets
 * ChannelUserFragmentImpl_ResponseAdapter read the channel-user fragment from the same object.
 * When writing, Data opens the object, and LeaveChannel writes __typename followed by the
 * fragment's fields into it.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.LeaveChannelMutation
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragmentImpl_ResponseAdapter

object LeaveChannelMutation_ResponseAdapter {
  object Data : Adapter<LeaveChannelMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaveChannelMutation.Data {
      var _leaveChannel: LeaveChannelMutation.LeaveChannel? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without the buffering from obj(true), the rewind in LeaveChannel.fromJson would have
          // nothing to replay.
          0 -> _leaveChannel = LeaveChannel.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The non-null assertion throws NullPointerException when leaveChannel is absent from the
      // response.
      return LeaveChannelMutation.Data(
        leaveChannel = _leaveChannel!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaveChannelMutation.Data) {
      writer.name("leaveChannel")
      LeaveChannel.obj(true).toJson(writer, customScalarAdapters, value.leaveChannel)
    }

    val RESPONSE_NAMES: List<String> = listOf("leaveChannel")
  }

  object LeaveChannel : Adapter<LeaveChannelMutation.LeaveChannel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaveChannelMutation.LeaveChannel {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop consumed the object's fields, so rewinding to its start gives the fragment
      // adapter a full second pass over the same fields.
      reader.rewind()
      val channelUserFragment = ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.fromJson(reader, customScalarAdapters)
      return LeaveChannelMutation.LeaveChannel(
        __typename = __typename!!,
        channelUserFragment = channelUserFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaveChannelMutation.LeaveChannel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // This call writes no name of its own, so the fragment's fields share the object with
      // __typename, matching how fromJson reads them.
      ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.toJson(writer, customScalarAdapters, value.channelUserFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
