/*
 * Maps the registration settings fragment to and from a two-key JSON object. Both fields are
 * nullable, so an absent or null key just leaves its field null instead of failing the read.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.dravono.apps.android.coreapi.type.Core_RegistrationSettingsEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_RegistrationSettingsEnum_ResponseAdapter

internal object RegistrationSettingsImpl_ResponseAdapter {
  object RegistrationSettings : Adapter<com.dravono.apps.android.coreapi.fragment.RegistrationSettings> {
    /**
     * Index 0 of this list feeds externalRegistrationUrl and index 1 feeds type in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("externalRegistrationUrl", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.RegistrationSettings {
      var externalRegistrationUrl: String? = null
      var type: Core_RegistrationSettingsEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> externalRegistrationUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() wraps the enum adapter so that a JSON null yields null instead of reaching
          // the enum adapter.
          1 -> type = Core_RegistrationSettingsEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so a key missing from the JSON simply leaves that field null.
      return com.dravono.apps.android.coreapi.fragment.RegistrationSettings(
        externalRegistrationUrl = externalRegistrationUrl,
        type = type
      )
    }

    /**
     * A null field is still written as its key followed by null, because the nullable adapters
     * handle null values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.RegistrationSettings) {
      writer.name("externalRegistrationUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalRegistrationUrl)
      writer.name("type")
      Core_RegistrationSettingsEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
