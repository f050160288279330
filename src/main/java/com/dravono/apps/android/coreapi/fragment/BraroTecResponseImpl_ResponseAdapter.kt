/*
 * Converts a BraroTecResponse fragment between JSON and its data class, in both directions. The
 * outer adapter reads the three keys into nullable locals and then builds the object. It hands the
 * nested braroTecId object to the inner BraroTecId adapter, wrapped with obj(). Each adapter
 * matches keys by their position in its own RESPONSE_NAMES list, so the index cases in fromJson
 * must stay in step with that list. Date and ID values go through whatever adapters the caller's
 * customScalarAdapters maps Core_DateTime and GraphQLID to.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLID
import java.time.ZonedDateTime

object BraroTecResponseImpl_ResponseAdapter {
  object BraroTecResponse : Adapter<com.dravono.apps.android.coreapi.fragment.BraroTecResponse> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BraroTecResponse {
      // The nullable locals record which keys were seen. If a key appears twice, the last value is
      // kept, because each branch simply reassigns.
      var accepted: Boolean? = null
      var lastUpdatedDate: ZonedDateTime? = null
      var braroTecId: com.dravono.apps.android.coreapi.fragment.BraroTecResponse.BraroTecId? = null

      while (true) {
        // Each index is a position in RESPONSE_NAMES (0 accepted, 1 lastUpdatedDate, 2
        // braroTecId), so keys may arrive in any order. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accepted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null instead of passing it to the date
          // adapter.
          1 -> lastUpdatedDate =
              customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader,
                  customScalarAdapters)
          // obj() opens and closes the nested JSON object around BraroTecId's loop, which reads
          // only the fields inside it.
          2 -> braroTecId = BraroTecId.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if accepted or braroTecId never appeared in the object. A missing
      // lastUpdatedDate stays null.
      return com.dravono.apps.android.coreapi.fragment.BraroTecResponse(
        accepted = accepted!!,
        lastUpdatedDate = lastUpdatedDate,
        braroTecId = braroTecId!!
      )
    }

    /**
     * Writes only names and values, with no beginObject or endObject, so the caller must open and
     * close the enclosing object. A null lastUpdatedDate is written as a JSON null rather than
     * left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.BraroTecResponse
    ) {
      writer.name("accepted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.accepted)
      writer.name("lastUpdatedDate")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.lastUpdatedDate)
      writer.name("braroTecId")
      BraroTecId.obj().toJson(writer,
          customScalarAdapters, value.braroTecId)
    }

    /**
     * The order here sets the indices matched in fromJson, so reordering it without changing the
     * when cases would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("accepted", "lastUpdatedDate", "braroTecId")
  }

  object BraroTecId : Adapter<com.dravono.apps.android.coreapi.fragment.BraroTecResponse.BraroTecId> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BraroTecResponse.BraroTecId {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id!! throws if the nested object had no id key.
      return com.dravono.apps.android.coreapi.fragment.BraroTecResponse.BraroTecId(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.BraroTecResponse.BraroTecId
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
  }
}
