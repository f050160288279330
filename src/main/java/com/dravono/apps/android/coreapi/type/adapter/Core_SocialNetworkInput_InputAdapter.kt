/*
 * Serializes a social-network input object for a GraphQL request: toJson writes the type and
 * profile fields into an object the caller has already opened. fromJson always throws because this
 * type is only ever sent, never read.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_SocialNetworkInput

/**
 * @type InputType
 */
object Core_SocialNetworkInput_InputAdapter : Adapter<Core_SocialNetworkInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_SocialNetworkInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_SocialNetworkInput
  ) {
    // An Absent field is skipped entirely rather than written as null. The name must come before
    // its value, so both stay inside the check.
    if (value.type is Optional.Present) {
      writer.name("type")
      Core_SocialNetworkEnum_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.type)
    }

    if (value.profile is Optional.Present) {
      writer.name("profile")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.profile)
    }

  }
}
