/*
 * Converts the QuestionsQuery JSON response into its Kotlin data classes and back, using four
 * nested adapters. Data reads a list of PublicChannel entries, each entry holds one Channel, each
 * Channel holds Message objects, and each Message takes every field except __typename from the
 * shared message fragment adapter. Each fromJson keeps asking selectName for the next listed
 * field, stores it in a local, and stops when selectName returns no listed index. It then builds
 * the object, and !! throws if a required field never arrived. Each toJson writes the same fields
 * in the same order.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.QuestionsQuery
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.type.UUID

public object QuestionsQuery_ResponseAdapter {
  public object Data : Adapter<QuestionsQuery.Data> {
    /**
     * selectName returns a position in this list, so the order here must match the when branches
     * below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("publicChannels")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionsQuery.Data {
      var _publicChannels: List<QuestionsQuery.PublicChannel?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the inside out: obj reads one channel object, nullable allows
          // null in its place, and list reads the array. The array itself is required, but entries
          // may be null, so [{...}, null] gives a two-entry list whose second entry is null.
          0 -> _publicChannels = PublicChannel.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if the response has no publicChannels key.
      return QuestionsQuery.Data(
        publicChannels = _publicChannels!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionsQuery.Data) {
      writer.name("publicChannels")
      // The writer must already be inside an object. This chain mirrors the reading one, so null
      // entries are written back as null.
      PublicChannel.obj().nullable().list().toJson(writer, customScalarAdapters, value.publicChannels)
    }
  }

  public object PublicChannel : Adapter<QuestionsQuery.PublicChannel> {
    /**
     * Index 0 is joined and index 1 is channel, matching the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("joined", "channel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionsQuery.PublicChannel {
      var _joined: Boolean? = null
      var _channel: QuestionsQuery.Channel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _joined = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the list entries in Data, channel is not wrapped in nullable, so it must be an
          // object.
          1 -> _channel = Channel.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // joined and channel are both required; if either is missing, construction throws.
      return QuestionsQuery.PublicChannel(
        joined = _joined!!,
        channel = _channel!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionsQuery.PublicChannel) {
      writer.name("joined")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.joined)
      writer.name("channel")
      Channel.obj().toJson(writer, customScalarAdapters, value.channel)
    }
  }

  public object Channel : Adapter<QuestionsQuery.Channel> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "channelName", "messageCount", "messages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionsQuery.Channel {
      var _id: String? = null
      var _channelName: String? = null
      var _messageCount: Int? = null
      var _messages: List<QuestionsQuery.Message>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is decoded by the adapter registered in customScalarAdapters for the UUID scalar
          // and is typed here as String.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID.type).fromJson(reader, customScalarAdapters)
          // channelName is the only optional field in this object, so it is passed through without
          // !! and stays null when missing.
          1 -> _channelName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _messageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // The true argument to obj buffers each message object, which lets Message.fromJson call
          // reader.rewind and read that object a second time.
          3 -> _messages = Message.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return QuestionsQuery.Channel(
        id = _id!!,
        channelName = _channelName,
        messageCount = _messageCount!!,
        messages = _messages!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionsQuery.Channel) {
      writer.name("id")
      // id is written back through the same UUID scalar adapter used for reading, so both
      // directions agree on its format.
      customScalarAdapters.responseAdapterFor<String>(UUID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("channelName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.channelName)
      writer.name("messageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.messageCount)
      writer.name("messages")
      Message.obj(true).list().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  /**
   * The object needs rewinding, so it must be read from a buffered object, as the obj(true) call
   * in Channel provides.
   */
  public object Message : Adapter<QuestionsQuery.Message> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionsQuery.Message {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object, so start it over.
      reader.rewind()
      // The fragment adapter reads the whole object again from its first field and picks out its
      // own fields.
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)
      return QuestionsQuery.Message(
        __typename = __typename!!,
        messageFragment = messageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionsQuery.Message) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, not into a
      // nested object.
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
    }
  }
}
