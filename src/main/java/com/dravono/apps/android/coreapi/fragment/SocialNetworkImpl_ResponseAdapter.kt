/*
 * Converts a social network entry between JSON and the model; both keys are optional on read and
 * both are always written on output.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter
import com.dravono.apps.android.coreapi.type.Core_SocialNetworkEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_SocialNetworkEnum_ResponseAdapter

object SocialNetworkImpl_ResponseAdapter {
  object SocialNetwork : Adapter<com.dravono.apps.android.coreapi.fragment.SocialNetwork> {
    val RESPONSE_NAMES: List<String> = listOf(
      "profile",
      "type"
    )

    /**
     * Both fields use nullable adapters, so a missing key or a JSON null leaves the field null
     * instead of failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.SocialNetwork {
      var profile: String? = null
      var type: Core_SocialNetworkEnum? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> profile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() wraps the enum adapter so a JSON null comes back as null instead of being
          // passed to the enum decoder.
          1 -> type = Core_SocialNetworkEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.SocialNetwork(
        profile = profile,
        type = type
      )
    }

    /**
     * Both keys are written even when their values are null, so a round trip turns a missing key
     * into an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.SocialNetwork) {
      writer.name("profile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profile)
      writer.name("type")
      Core_SocialNetworkEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
