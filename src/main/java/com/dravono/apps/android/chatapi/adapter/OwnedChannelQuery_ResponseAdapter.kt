/*
 * Reads and writes the OwnedChannelQuery response, which nests three levels: Data holds one
 * viewer, the viewer holds a list of owned users, and each owned user holds a list of channel-user
 * entries. At each level, fromJson collects its single field and then builds the result, so a
 * missing field fails at the !! with a NullPointerException. ChannelsUser reads only __typename
 * itself, then rewinds so the channel user fragment adapter reads the whole object again. The
 * buffered obj(true) wrapper on that list is what makes this replay possible. Each level's toJson
 * writes the same field names that its fromJson reads.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.OwnedChannelQuery
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragmentImpl_ResponseAdapter

// Response adapters

object OwnedChannelQuery_ResponseAdapter {

  object Data : Adapter<OwnedChannelQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedChannelQuery.Data {
      var _viewer: OwnedChannelQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough for viewer, because the Viewer adapter only
          // reads forward and never rewinds.
          0 -> _viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OwnedChannelQuery.Data(
        viewer = _viewer!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedChannelQuery.Data) {
      writer.name("viewer")
      Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<OwnedChannelQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("ownedUsers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedChannelQuery.Viewer {
      var _ownedUsers: List<OwnedChannelQuery.OwnedUser>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each owned user is parsed as its own object. An empty JSON array yields an empty list,
          // which passes the !! check below.
          0 -> _ownedUsers = OwnedUser.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OwnedChannelQuery.Viewer(
        ownedUsers = _ownedUsers!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedChannelQuery.Viewer) {
      writer.name("ownedUsers")
      OwnedUser.obj().list().toJson(writer, customScalarAdapters, value.ownedUsers)
    }
  }

  object OwnedUser : Adapter<OwnedChannelQuery.OwnedUser> {
    val RESPONSE_NAMES: List<String> = listOf("channelsUsers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedChannelQuery.OwnedUser {
      var _channelsUsers: List<OwnedChannelQuery.ChannelsUser>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each channel-user object, and the rewind inside
          // ChannelsUser.fromJson depends on that buffer.
          0 -> _channelsUsers = ChannelsUser.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OwnedChannelQuery.OwnedUser(
        channelsUsers = _channelsUsers!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedChannelQuery.OwnedUser) {
      writer.name("channelsUsers")
      ChannelsUser.obj(true).list().toJson(writer, customScalarAdapters, value.channelsUsers)
    }
  }

  object ChannelsUser : Adapter<OwnedChannelQuery.ChannelsUser> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedChannelQuery.ChannelsUser {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the buffered object so the fragment adapter sees __typename and
      // its own fields. Without this, the fragment read would begin after the fields already
      // consumed above.
      reader.rewind()
      val channelUserFragment = ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.fromJson(reader, customScalarAdapters)

      return OwnedChannelQuery.ChannelsUser(
        __typename = _typename!!,
        channelUserFragment = channelUserFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedChannelQuery.ChannelsUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, which
      // gives the flat shape the reader expects.
      ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.toJson(writer, customScalarAdapters, value.channelUserFragment)
    }
  }
}
