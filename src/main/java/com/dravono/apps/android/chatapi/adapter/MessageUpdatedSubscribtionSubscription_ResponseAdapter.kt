/*
 * Parses and writes the payload of the message-updated subscription. Data reads the single
 * messageUpdated field through a buffered wrapper. MessageUpdated reads __typename, rewinds to the
 * start of that object, and has MessageFragmentImpl_ResponseAdapter read the fragment fields from
 * it again. Serializing writes __typename first, then the fragment's fields flat in the same
 * object.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.MessageUpdatedSubscribtionSubscription
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter

public object MessageUpdatedSubscribtionSubscription_ResponseAdapter {
  /**
   * Adapter for com.dravono.apps.android.chatapi.MessageUpdatedSubscribtionSubscription.Data
   */
  public object Data : Adapter<MessageUpdatedSubscribtionSubscription.Data> {
    /**
     * selectName returns the index of the matched entry, so 0 stands for messageUpdated.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "messageUpdated",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageUpdatedSubscribtionSubscription.Data {
      var _messageUpdated: MessageUpdatedSubscribtionSubscription.MessageUpdated? = null
      // The loop runs until a name outside RESPONSE_NAMES comes up. A repeated messageUpdated key
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object. MessageUpdated.fromJson needs this because it
          // rewinds and reads the object twice.
          0 -> _messageUpdated = MessageUpdated.obj(true).fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // messageUpdated is required; if it is missing, the !! throws NullPointerException.
      return MessageUpdatedSubscribtionSubscription.Data(
        messageUpdated = _messageUpdated!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageUpdatedSubscribtionSubscription.Data,
    ) {
      writer.name("messageUpdated")
      // Written through the same buffered wrapper that fromJson uses.
      MessageUpdated.obj(true).toJson(writer, customScalarAdapters, value.messageUpdated)
    }
  }

  /**
   * Adapter for com.dravono.apps.android.chatapi.MessageUpdatedSubscribtionSubscription.MessageUpdated
   */
  public object MessageUpdated : Adapter<MessageUpdatedSubscribtionSubscription.MessageUpdated> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageUpdatedSubscribtionSubscription.MessageUpdated {
      var __typename: String? = null
      while (true) {
        // Only __typename is picked out here; every other field is left for the fragment adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of this object so the fragment adapter reads all of its fields.
      // Without the obj(true) buffering in Data, this step could not go back.
      reader.rewind()
      val messageFragment =
          MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)

      // Fails with NullPointerException when __typename is absent.
      return MessageUpdatedSubscribtionSubscription.MessageUpdated(
        __typename = __typename!!,
        messageFragment = messageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageUpdatedSubscribtionSubscription.MessageUpdated,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written into this same object with no key of their own, right after
      // __typename.
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
    }
  }
}
