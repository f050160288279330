/*
 * Converts the VoteOnMessageMutation response between JSON and its Data and Message classes. Data
 * reads the "message" field through the Message adapter wrapped with obj(true). Message first
 * reads __typename, then rewinds the reader and parses the same JSON object a second time with the
 * MessageFragment adapter, so both results come from one object. Writing mirrors this: __typename
 * is written first, then the fragment writes its own fields into that same object.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.VoteOnMessageMutation
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter
import java.io.IOException

public object VoteOnMessageMutation_ResponseAdapter {
  /**
   * @see VoteOnMessageMutation.Data
   */
  public object Data : Adapter<VoteOnMessageMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoteOnMessageMutation.Data {
      var message: VoteOnMessageMutation.Message? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is Apollo's buffered object adapter, and buffering is what lets
          // Message.fromJson call rewind() and read the object again.
          0 -> message = VoteOnMessageMutation_ResponseAdapter.Message.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response had no "message" field, message is still null here and !! throws
      // NullPointerException.
      return VoteOnMessageMutation.Data(
        message = message!!
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VoteOnMessageMutation.Data
    ) {
      writer.name("message")
      VoteOnMessageMutation_ResponseAdapter.Message.obj(true).toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * @see VoteOnMessageMutation.Message
   */
  public object Message : Adapter<VoteOnMessageMutation.Message> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoteOnMessageMutation.Message {
      var __typename: String? = null

      while (true) {
        // Any other name ends the loop; the fragment pass below still sees those fields after the
        // rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields.
      reader.rewind()
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)

      return VoteOnMessageMutation.Message(
        __typename = __typename!!,
        messageFragment = messageFragment
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VoteOnMessageMutation.Message
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call: the fragment adds its fields to the object that
      // already holds __typename.
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
    }
  }
}
