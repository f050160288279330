/*
 * Decodes and encodes the data payload of NewMessageSubscription. Data.fromJson reads the
 * newMessage field and hands it to NewMessage. NewMessage first scans the object for __typename,
 * then rewinds so that the shared message fragment adapter can read the same object again for its
 * own fields. toJson writes the same data in reverse: __typename first, then the fragment's output
 * into that same object.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.NewMessageSubscription
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter

public object NewMessageSubscription_ResponseAdapter {
  public object Data : Adapter<NewMessageSubscription.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewMessageSubscription.Data {
      var _newMessage: NewMessageSubscription.NewMessage? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that NewMessage.fromJson can rewind and read it
          // a second time.
          0 -> _newMessage =
              NewMessage.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing newMessage key leaves the variable null, and the !! then makes decoding fail
      // with NullPointerException.
      return NewMessageSubscription.Data(
              newMessage = _newMessage!!
          )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewMessageSubscription.Data,
    ) {
      writer.name("newMessage")
      NewMessage.obj(true).toJson(writer, customScalarAdapters,
          value.newMessage)
    }

    public val RESPONSE_NAMES: List<String> = listOf("newMessage")
  }

  public object NewMessage : Adapter<NewMessageSubscription.NewMessage> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewMessageSubscription.NewMessage {
      var __typename: String? = null
      while(true) {
        // selectName gives the index in RESPONSE_NAMES of the next matching key, and any other
        // result, including the end of the object, leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind goes back to the start of the buffered object, so the fragment adapter sees every
      // key, including the __typename already read above.
      reader.rewind()
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader,
          customScalarAdapters)
      return NewMessageSubscription.NewMessage(
              __typename = __typename!!,
              messageFragment = messageFragment
          )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewMessageSubscription.NewMessage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters,
          value.messageFragment)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
