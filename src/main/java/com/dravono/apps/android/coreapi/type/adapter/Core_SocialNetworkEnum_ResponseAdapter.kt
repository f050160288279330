/*
 * Converts the social-network GraphQL enum between JSON and Core_SocialNetworkEnum: fromJson reads
 * a string token and passes it to safeValueOf, and toJson writes the enum's rawValue as a string.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_SocialNetworkEnum

/**
 * @type EnumType
 */
object Core_SocialNetworkEnum_ResponseAdapter : Adapter<Core_SocialNetworkEnum> {
  /**
   * A JSON null token fails at the !!.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_SocialNetworkEnum
      = Core_SocialNetworkEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_SocialNetworkEnum
  ) {
    writer.value(value.rawValue)
  }
}
