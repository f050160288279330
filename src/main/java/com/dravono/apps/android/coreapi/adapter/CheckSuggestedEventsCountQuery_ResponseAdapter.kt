/*
 * Reads and writes the CheckSuggestedEventsCountQuery response, in which Data holds an optional
 * events object that carries a required totalCount. Data treats events as nullable, while Events
 * requires its count.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.CheckSuggestedEventsCountQuery

@Suppress("DEPRECATION")
object CheckSuggestedEventsCountQuery_ResponseAdapter {
  object Data : Adapter<CheckSuggestedEventsCountQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "events"
    )

    /**
     * The loop ends when selectName finds no further expected name. If events never appears, the
     * variable stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckSuggestedEventsCountQuery.Data {
      var events: CheckSuggestedEventsCountQuery.Events? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null for events become a Kotlin null instead of failing inside
          // Events.
          0 -> events = Events.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // There is no non-null assertion here, so a missing or null events field gives Data with
      // events = null.
      return CheckSuggestedEventsCountQuery.Data(
        events = events
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckSuggestedEventsCountQuery.Data,
    ) {
      writer.name("events")
      // A null events value is written as a JSON null under the "events" key.
      Events.obj().nullable().toJson(writer, customScalarAdapters, value.events)

    }
  }

  object Events : Adapter<CheckSuggestedEventsCountQuery.Events> {
    val RESPONSE_NAMES: List<String> = listOf(
      "totalCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckSuggestedEventsCountQuery.Events {
      var totalCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws NullPointerException when an events object is present but has no totalCount field.
      return CheckSuggestedEventsCountQuery.Events(
        totalCount = totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckSuggestedEventsCountQuery.Events,
    ) {
      // totalCount is always written, even when it is zero.
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

    }
  }
}
