/*
 * Converts the addReactionOnMessage mutation response between JSON and AddReactionMutation's Data
 * and AddReactionOnMessage classes. Data reads the one top-level field and hands its object to
 * AddReactionOnMessage. That adapter reads __typename, rewinds the reader, and passes the same
 * object to the MessageFragment adapter, so both values come from one JSON object. toJson does the
 * same steps in reverse: it writes the typename, then lets the fragment adapter write its fields
 * into that object.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.AddReactionMutation
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter

public object AddReactionMutation_ResponseAdapter {
  public object Data : Adapter<AddReactionMutation.Data> {
    /**
     * selectName gives the index of a matching key in this list, so 0 means addReactionOnMessage,
     * and any other result ends the read loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "addReactionOnMessage",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddReactionMutation.Data {
      var _addReactionOnMessage: AddReactionMutation.AddReactionOnMessage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which is what lets AddReactionOnMessage rewind
          // and read it a second time.
          0 -> _addReactionOnMessage =
              AddReactionOnMessage.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if the response object had no addReactionOnMessage key.
      return AddReactionMutation.Data(_addReactionOnMessage!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddReactionMutation.Data,
    ) {
      // Only the name/value pair is written here; the enclosing object is opened by the obj()
      // wrapper around this adapter.
      writer.name("addReactionOnMessage")
      AddReactionOnMessage.obj(true).toJson(writer, customScalarAdapters,
          value.addReactionOnMessage)
    }
  }

  public object AddReactionOnMessage : Adapter<AddReactionMutation.AddReactionOnMessage> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddReactionMutation.AddReactionOnMessage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so the fragment adapter sees every key,
      // including those the loop above skipped.
      reader.rewind()
      val messageFragment =
          MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object carried no __typename key.
      return AddReactionMutation.AddReactionOnMessage(
        __typename = __typename!!,
        messageFragment = messageFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddReactionMutation.AddReactionOnMessage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go straight into the current object after __typename, not into a
      // nested object.
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters,
          value.messageFragment)
    }
  }
}
