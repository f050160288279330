/*
 * Reads and writes the notification counter response, which holds a single required integer field,
 * "counter". fromJson loops over field names until selectName returns anything other than 0, then
 * builds Data. toJson writes the same field back.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.NotificationCounterQuery

public object NotificationCounterQuery_ResponseAdapter {
  public object Data : Adapter<NotificationCounterQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("counter")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationCounterQuery.Data {
      var _counter: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _counter = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"counter": 3} yields Data(counter = 3). A response with no "counter" leaves
      // _counter null, so the !! throws NullPointerException.
      return NotificationCounterQuery.Data(
        counter = _counter!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationCounterQuery.Data
    ) {
      writer.name("counter")
      IntAdapter.toJson(writer, customScalarAdapters, value.counter)
    }
  }
}
