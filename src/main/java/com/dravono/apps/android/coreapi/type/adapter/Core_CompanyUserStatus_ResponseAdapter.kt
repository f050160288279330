/*
 * Maps the Core_CompanyUserStatus enum to and from JSON. Reading takes the next string token and
 * resolves it through safeValueOf, and writing emits the value's rawValue string.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_CompanyUserStatus

object Core_CompanyUserStatus_ResponseAdapter : Adapter<Core_CompanyUserStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_CompanyUserStatus  {
    // The !! throws a NullPointerException if the reader returns null, so a JSON null status fails
    // here instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return Core_CompanyUserStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_CompanyUserStatus) {
    writer.value(value.rawValue)
  }
}
