/*
 * Parses and writes the RemoveReactionMutation response. Data holds one required
 * removeReactionOnMessage object. Its __typename is read directly, and every other field comes
 * from the shared message fragment adapter, the same pattern used for messages in the questions
 * query. Reading depends on the object being buffered so that it can be read twice.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.RemoveReactionMutation
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter

public object RemoveReactionMutation_ResponseAdapter {
  public object Data : Adapter<RemoveReactionMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("removeReactionOnMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveReactionMutation.Data {
      var _removeReactionOnMessage: RemoveReactionMutation.RemoveReactionOnMessage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object; without it, the reader.rewind call in
          // RemoveReactionOnMessage.fromJson could not return to the object's start.
          0 -> _removeReactionOnMessage = RemoveReactionOnMessage.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if removeReactionOnMessage never appeared in the response.
      return RemoveReactionMutation.Data(
        removeReactionOnMessage = _removeReactionOnMessage!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveReactionMutation.Data) {
      writer.name("removeReactionOnMessage")
      RemoveReactionOnMessage.obj(true).toJson(writer, customScalarAdapters, value.removeReactionOnMessage)
    }
  }

  public object RemoveReactionOnMessage : Adapter<RemoveReactionMutation.RemoveReactionOnMessage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveReactionMutation.RemoveReactionOnMessage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object, so start it over.
      reader.rewind()
      // After the rewind, the fragment adapter reads the same object again from its first field.
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)
      return RemoveReactionMutation.RemoveReactionOnMessage(
        __typename = __typename!!,
        messageFragment = messageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveReactionMutation.RemoveReactionOnMessage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written flat into the current object, after __typename.
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
    }
  }
}
