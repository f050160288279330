/*
 * Parses and writes the SendMessageMutation response, whose single postMessage field carries a
 * __typename plus the fields of MessageFragment. Data reads postMessage through a buffered object
 * adapter. PostMessage first scans for __typename, then rewinds and hands the same object to the
 * MessageFragment adapter, which reads its own fields from the start. On output, __typename and
 * the fragment's fields are written flat into one JSON object.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.SendMessageMutation
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter

object SendMessageMutation_ResponseAdapter {

  object Data : Adapter<SendMessageMutation.Data> {
    val RESPONSE_NAMES = listOf("postMessage")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendMessageMutation.Data {
      var postMessage: SendMessageMutation.PostMessage? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole postMessage object, which the rewind() in PostMessage
          // needs in order to read it a second time.
          0 -> postMessage = PostMessage.obj(
              true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SendMessageMutation.Data(
        postMessage = postMessage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendMessageMutation.Data,
    ) {
      writer.name("postMessage")
      PostMessage.obj(true).toJson(writer, customScalarAdapters, value.postMessage)
    }
  }

  object PostMessage : Adapter<SendMessageMutation.PostMessage> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendMessageMutation.PostMessage {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without rewinding, the fragment adapter would start after the keys already consumed and
      // miss fields; it must read the object from its first key.
      reader.rewind()
      val messageFragment =
          MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)
      return SendMessageMutation.PostMessage(
        __typename = __typename!!,
        messageFragment = messageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendMessageMutation.PostMessage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters,
          value.messageFragment)
    }
  }
}
