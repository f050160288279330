/*
 * Writes the QuestionsQuery variables as the JSON fields userId, channelId and pagination, in that
 * order. Variables are only ever sent, so fromJson always throws.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.QuestionsQuery
import com.dravono.apps.android.chatapi.type.UUID
import com.dravono.apps.android.chatapi.type.adapter.CursorPaginationInput_InputAdapter

public object QuestionsQuery_VariablesAdapter : Adapter<QuestionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionsQuery) {
    writer.name("userId")
    (StringAdapter).toJson(writer, customScalarAdapters, value.userId)
    writer.name("channelId")
    (customScalarAdapters.responseAdapterFor<Any>(UUID.type)).toJson(writer, customScalarAdapters, value.channelId)
    writer.name("pagination")
    (CursorPaginationInput_InputAdapter.obj()).toJson(writer, customScalarAdapters, value.pagination)
  }
}
