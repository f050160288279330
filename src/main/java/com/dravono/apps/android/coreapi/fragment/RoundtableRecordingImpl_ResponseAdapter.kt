/*
 * Reads and writes RoundtableRecording as Apollo JSON. id and startedAt go through the adapters
 * customScalarAdapters returns for the GraphQLID and Core_DateTime scalars, while publicUrl and
 * status use the built-in string adapters. fromJson collects each listed key into a nullable
 * local, then requires id, startedAt and status to be present.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLID
import java.time.ZonedDateTime

object RoundtableRecordingImpl_ResponseAdapter {
  object RoundtableRecording : Adapter<com.dravono.apps.android.coreapi.fragment.RoundtableRecording> {
    /**
     * The order must match the when indices in fromJson: 0 is id, 1 is publicUrl, 2 is startedAt
     * and 3 is status.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "publicUrl",
      "startedAt",
      "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.RoundtableRecording {
      var id: String? = null
      var publicUrl: String? = null
      var startedAt: ZonedDateTime? = null
      var status: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> publicUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> startedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response that lacks id, startedAt or status throws NullPointerException at that field's
      // !!; a missing publicUrl just stays null.
      return com.dravono.apps.android.coreapi.fragment.RoundtableRecording(
        id = id!!,
        publicUrl = publicUrl,
        startedAt = startedAt!!,
        status = status!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.RoundtableRecording
    ) {
      writer.name("id")
      // The ID scalar is written with the same adapter lookup that read it, so both directions
      // share one mapping to String.
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("publicUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.publicUrl)
      writer.name("startedAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.startedAt)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
