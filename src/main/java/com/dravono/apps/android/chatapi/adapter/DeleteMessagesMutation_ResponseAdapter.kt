/*
 * Converts the deleteMessages mutation's response between JSON and Kotlin. Data reads
 * deleteMessages as a JSON array whose elements each go through DeleteMessage via
 * obj(true).list(), so every element is buffered on its own. DeleteMessage picks out __typename,
 * rewinds, and lets the MessageFragment adapter parse the same element for the message fields.
 * Writing emits the array back, each element holding __typename followed by the fragment's fields.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.DeleteMessagesMutation
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter

/** @suppress */
public object DeleteMessagesMutation_ResponseAdapter {
  /** @suppress */
  public object Data : Adapter<DeleteMessagesMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteMessages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteMessagesMutation.Data {
      var deleteMessages: List<DeleteMessagesMutation.DeleteMessage>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty JSON array yields an empty list; the !! below only fails when the key is
          // missing altogether.
          0 -> deleteMessages = DeleteMessage.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteMessagesMutation.Data(
        deleteMessages = deleteMessages!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteMessagesMutation.Data
    ) {
      writer.name("deleteMessages")
      DeleteMessage.obj(true).list().toJson(writer, customScalarAdapters, value.deleteMessages)
    }
  }

  /** @suppress */
  public object DeleteMessage : Adapter<DeleteMessagesMutation.DeleteMessage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteMessagesMutation.DeleteMessage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind works per element because each array item was buffered by obj(true), letting
      // MessageFragment read fields the scan skipped.
      reader.rewind()
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)
      // An element without __typename throws at __typename!!.
      return DeleteMessagesMutation.DeleteMessage(
        __typename = __typename!!,
        messageFragment = messageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteMessagesMutation.DeleteMessage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields land in the same element object as __typename.
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
    }
  }
}
