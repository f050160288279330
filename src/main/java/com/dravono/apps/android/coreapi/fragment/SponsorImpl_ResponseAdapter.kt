/*
 * Converts a sponsor between JSON and the Sponsor data class using the four keys id, name, logoUrl
 * and mode. Reading accepts the keys in any order. It matches each key against a fixed name list,
 * fills one local variable per key, and builds the object once the loop ends. Writing emits the
 * same four keys in a fixed order and leaves the enclosing braces to the caller.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.dravono.apps.android.coreapi.type.Core_SponsorModeEnum
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_SponsorModeEnum_ResponseAdapter

object SponsorImpl_ResponseAdapter {
  object Sponsor : Adapter<com.dravono.apps.android.coreapi.fragment.Sponsor> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Sponsor {
      var id: String? = null
      var name: String? = null
      var logoUrl: String? = null
      var mode: Core_SponsorModeEnum? = null
      while (true) {
        // selectName gives the key's index in RESPONSE_NAMES, so "logoUrl" yields 2; any other
        // result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only id may be null; it is read through whatever adapter customScalarAdapters holds
          // for the GraphQLID type.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> mode = Core_SponsorModeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks throw if name, logoUrl or mode never appeared, so all three keys are
      // required.
      return com.dravono.apps.android.coreapi.fragment.Sponsor(id, name!!, logoUrl!!, mode!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Sponsor) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).nullable().toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logoUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("mode")
      Core_SponsorModeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.mode)
    }

    /**
     * The order here must match the indices in the when branches of fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "logoUrl", "mode")
  }
}
