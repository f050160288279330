/*
 * Serializes the variables of a MyChannelQuery into JSON for sending, and refuses to read them
 * back. toJson writes three name/value pairs (userIds, limit, offset) into an object the caller
 * has already opened, because writer.name is only valid inside an open object.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.dravono.apps.android.chatapi.MyChannelQuery

public object MyChannelQuery_VariablesAdapter : Adapter<MyChannelQuery> {
  /**
   * Decoding variables is rejected: every call throws IllegalStateException instead of returning a
   * value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyChannelQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyChannelQuery,
  ) {
    writer.name("userIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.userIds)
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
  }
}
