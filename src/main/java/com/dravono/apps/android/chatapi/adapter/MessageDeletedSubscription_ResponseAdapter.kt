/*
 * Parses and writes the payload of the message-deleted subscription. Data reads the single
 * messageDeleted field and hands that object to MessageDeleted. MessageDeleted reads __typename,
 * rewinds the reader, and lets MessageFragmentImpl_ResponseAdapter read the same object again for
 * the fragment's fields. Writing follows the same nesting.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.MessageDeletedSubscription
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter

public object MessageDeletedSubscription_ResponseAdapter {
  /**
   * Adapter for com.dravono.apps.android.chatapi.MessageDeletedSubscription.Data
   */
  public object Data : Adapter<MessageDeletedSubscription.Data> {
    /**
     * An entry's position in this list is the index that selectName returns, so 0 means
     * messageDeleted.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "messageDeleted",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageDeletedSubscription.Data {
      var _messageDeleted: MessageDeletedSubscription.MessageDeleted? = null
      // Reads names until one is not in RESPONSE_NAMES. If a name repeats, the later value
      // replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which allows MessageDeleted.fromJson to call
          // rewind and read it a second time.
          0 -> _messageDeleted = MessageDeleted.obj(true).fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // The field is required: if messageDeleted never appeared, the !! throws
      // NullPointerException.
      return MessageDeletedSubscription.Data(
        messageDeleted = _messageDeleted!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageDeletedSubscription.Data,
    ) {
      writer.name("messageDeleted")
      // Uses the same buffered wrapper as fromJson, so both directions go through one nesting
      // path.
      MessageDeleted.obj(true).toJson(writer, customScalarAdapters, value.messageDeleted)
    }
  }

  /**
   * Adapter for com.dravono.apps.android.chatapi.MessageDeletedSubscription.MessageDeleted
   */
  public object MessageDeleted : Adapter<MessageDeletedSubscription.MessageDeleted> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageDeletedSubscription.MessageDeleted {
      var __typename: String? = null
      while (true) {
        // Only __typename is read here; the loop stops on the first other name, and the fragment
        // adapter reads the rest.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of this object so the fragment adapter also sees the fields that
      // came before or after __typename. This works only because Data wrapped this adapter with
      // obj(true).
      reader.rewind()
      val messageFragment =
          MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)

      // Throws NullPointerException if the object carried no __typename.
      return MessageDeletedSubscription.MessageDeleted(
        __typename = __typename!!,
        messageFragment = messageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageDeletedSubscription.MessageDeleted,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same JSON object right after __typename, with no key of
      // their own, so they appear flattened beside it.
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
    }
  }
}
