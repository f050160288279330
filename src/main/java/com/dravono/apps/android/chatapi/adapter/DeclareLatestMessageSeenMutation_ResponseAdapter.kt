/*
 * Maps the declareLatestMessageSeen mutation's response between JSON and Kotlin models. Data reads
 * the declareLatestMessageSeen field and passes it to DeclareLatestMessageSeen wrapped with
 * obj(true), which buffers that object. DeclareLatestMessageSeen scans the buffered object once
 * for __typename, rewinds, and has the ChannelUserFragment adapter read the same object again to
 * build the fragment. On output, __typename and the fragment's fields share one JSON object, with
 * the typename first.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.DeclareLatestMessageSeenMutation
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragmentImpl_ResponseAdapter

/** @suppress */
public object DeclareLatestMessageSeenMutation_ResponseAdapter {
  /** @suppress */
  public object Data : Adapter<DeclareLatestMessageSeenMutation.Data> {
    /**
     * Only this key is matched; the loop below stops once selectName no longer returns 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("declareLatestMessageSeen")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeclareLatestMessageSeenMutation.Data {
      var declareLatestMessageSeen: DeclareLatestMessageSeenMutation.DeclareLatestMessageSeen? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the inner adapter's rewind can revisit it.
          0 -> declareLatestMessageSeen = DeclareLatestMessageSeen.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without declareLatestMessageSeen fails here with a NullPointerException.
      return DeclareLatestMessageSeenMutation.Data(
        declareLatestMessageSeen = declareLatestMessageSeen!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeclareLatestMessageSeenMutation.Data
    ) {
      writer.name("declareLatestMessageSeen")
      DeclareLatestMessageSeen.obj(true).toJson(writer, customScalarAdapters,
          value.declareLatestMessageSeen)
    }
  }

  /** @suppress */
  public object DeclareLatestMessageSeen :
      Adapter<DeclareLatestMessageSeenMutation.DeclareLatestMessageSeen> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeclareLatestMessageSeenMutation.DeclareLatestMessageSeen {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so ChannelUserFragment parses the object from its first field, independent of
      // where __typename appeared.
      reader.rewind()
      val channelUserFragment = ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.fromJson(reader, customScalarAdapters)
      // __typename!! requires the typename in every returned object; its absence throws before the
      // model is built.
      return DeclareLatestMessageSeenMutation.DeclareLatestMessageSeen(
        __typename = __typename!!,
        channelUserFragment = channelUserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeclareLatestMessageSeenMutation.DeclareLatestMessageSeen
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter appends its fields to the object that already holds __typename; no
      // separate nested object is opened.
      ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.toJson(writer, customScalarAdapters, value.channelUserFragment)
    }
  }
}
