/*
 * Converts the JSON payload of the channel user activity subscription into
 * ChannelUserActivitySubscription's data classes and back. Data holds one userActivity object,
 * which carries an id and a list of channel users. Each channel user reads only its __typename,
 * then rewinds and lets the channel user fragment adapter parse the same object. That rewind is
 * why the list elements are wrapped with obj(true), which buffers each object before it is parsed.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.ChannelUserActivitySubscription
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.type.GraphQLID

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RemoveRedundantQualifierName", "UNCHECKED_CAST")
object ChannelUserActivitySubscription_ResponseAdapter {
  object Data : Adapter<ChannelUserActivitySubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "userActivity"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChannelUserActivitySubscription.Data {
      var userActivity: ChannelUserActivitySubscription.UserActivity? = null
      // The loop ends when selectName returns an index outside RESPONSE_NAMES, meaning the object
      // has no more fields; userActivity!! then throws if that field was never read.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userActivity = UserActivity.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ChannelUserActivitySubscription.Data(
        userActivity = userActivity!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChannelUserActivitySubscription.Data
    ) {
      writer.name("userActivity")
      UserActivity.obj().toJson(writer, customScalarAdapters, value.userActivity)
    }
  }

  object UserActivity : Adapter<ChannelUserActivitySubscription.UserActivity> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "channelsUsers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChannelUserActivitySubscription.UserActivity {
      var id: String? = null
      var channelsUsers: List<ChannelUserActivitySubscription.ChannelsUser>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is a custom ID scalar, so its adapter comes from customScalarAdapters under
          // GraphQLID.type and must be registered there.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element so that ChannelsUser.fromJson can rewind it, and
          // list() applies this to every element in order.
          1 -> channelsUsers = ChannelsUser.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If either id or channelsUsers was never read, !! throws and the whole payload fails to
      // parse.
      return ChannelUserActivitySubscription.UserActivity(
        id = id!!,
        channelsUsers = channelsUsers!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChannelUserActivitySubscription.UserActivity
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer,
          customScalarAdapters, value.id)
      writer.name("channelsUsers")
      ChannelsUser.obj(true).list().toJson(writer, customScalarAdapters, value.channelsUsers)
    }
  }

  object ChannelsUser : Adapter<ChannelUserActivitySubscription.ChannelsUser> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChannelUserActivitySubscription.ChannelsUser {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the start of this buffered object so the fragment adapter can read it again,
      // including the fields skipped by the loop above.
      reader.rewind()
      val channelUserFragment =
          ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws when the object had no __typename field.
      return ChannelUserActivitySubscription.ChannelsUser(
        __typename = __typename!!,
        channelUserFragment = channelUserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChannelUserActivitySubscription.ChannelsUser
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go straight into the object the caller opened, after __typename,
      // with no extra key.
      ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.toJson(writer,
          customScalarAdapters, value.channelUserFragment)
    }
  }
}
