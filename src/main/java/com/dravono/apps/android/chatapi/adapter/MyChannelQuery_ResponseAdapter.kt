/*
 * Parses and writes the result of MyChannelQuery as a tree: Data holds viewer, Viewer holds a list
 * of OwnedUser, and each OwnedUser holds channelUserCount plus a list of ChannelsUser. Each
 * ChannelsUser reads __typename, then rewinds so ChannelUserFragmentImpl_ResponseAdapter can read
 * the same object for the fragment's fields. For example,
 * {"viewer":{"ownedUsers":[{"channelUserCount":2,"channelsUsers":[{…},{…}]}]}} yields one
 * OwnedUser with count 2 and two ChannelsUser entries. ChannelsUser is wrapped with obj(true)
 * because of its rewind; Viewer and OwnedUser use obj() because neither rewinds.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.MyChannelQuery
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragmentImpl_ResponseAdapter

public object MyChannelQuery_ResponseAdapter {
  /**
   * Adapter for com.dravono.apps.android.chatapi.MyChannelQuery.ChannelsUser
   */
  public object ChannelsUser : Adapter<MyChannelQuery.ChannelsUser> {
    /**
     * Only __typename is matched by name; the loop stops at the first other field, which is left
     * for the fragment adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyChannelQuery.ChannelsUser {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the object so the fragment adapter sees every field. This works
      // only because OwnedUser wraps this adapter with obj(true).
      reader.rewind()
      val channelUserFragment =
          ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.fromJson(reader,
          customScalarAdapters)

      // Throws NullPointerException if __typename was missing.
      return MyChannelQuery.ChannelsUser(
        __typename = __typename!!,
        channelUserFragment = channelUserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyChannelQuery.ChannelsUser,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written flat into the same object, right after __typename.
      ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.toJson(writer, customScalarAdapters, value.channelUserFragment)
    }
  }

  /**
   * Adapter for com.dravono.apps.android.chatapi.MyChannelQuery.Data
   */
  public object Data : Adapter<MyChannelQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "viewer",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyChannelQuery.Data {
      var _viewer: MyChannelQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain obj() is enough here because Viewer.fromJson never rewinds.
          0 -> _viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // viewer is required; if it is absent, the !! throws NullPointerException.
      return MyChannelQuery.Data(
        viewer = _viewer!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyChannelQuery.Data,
    ) {
      writer.name("viewer")
      Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * Adapter for com.dravono.apps.android.chatapi.MyChannelQuery.OwnedUser
   */
  public object OwnedUser : Adapter<MyChannelQuery.OwnedUser> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "channelUserCount",
      "channelsUsers",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyChannelQuery.OwnedUser {
      // Both fields are required. The loop may meet them in either order, and a repeated key keeps
      // the last value.
      var _channelUserCount: Int? = null
      var _channelsUsers: List<MyChannelQuery.ChannelsUser>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _channelUserCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is buffered on its own so ChannelsUser.fromJson can rewind within
          // that element.
          1 -> _channelsUsers = ChannelsUser.obj(true).list().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // channelUserCount and channelsUsers are read independently, and nothing here checks that
      // the count equals the list size.
      return MyChannelQuery.OwnedUser(
        channelUserCount = _channelUserCount!!,
        channelsUsers = _channelsUsers!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyChannelQuery.OwnedUser,
    ) {
      writer.name("channelUserCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.channelUserCount)

      writer.name("channelsUsers")
      // Mirrors fromJson by writing the count first, then the list, each element through the
      // buffered ChannelsUser adapter.
      ChannelsUser.obj(true).list().toJson(writer, customScalarAdapters, value.channelsUsers)
    }
  }

  /**
   * Adapter for com.dravono.apps.android.chatapi.MyChannelQuery.Viewer
   */
  public object Viewer : Adapter<MyChannelQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "ownedUsers",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyChannelQuery.Viewer {
      var _ownedUsers: List<MyChannelQuery.OwnedUser>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty JSON array gives an empty list. A missing ownedUsers key leaves null, which
          // the !! below turns into NullPointerException.
          0 -> _ownedUsers = OwnedUser.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyChannelQuery.Viewer(
        ownedUsers = _ownedUsers!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyChannelQuery.Viewer,
    ) {
      writer.name("ownedUsers")
      // Writes every OwnedUser in list order through the same unbuffered wrapper that fromJson
      // uses.
      OwnedUser.obj().list().toJson(writer, customScalarAdapters, value.ownedUsers)
    }
  }
}
