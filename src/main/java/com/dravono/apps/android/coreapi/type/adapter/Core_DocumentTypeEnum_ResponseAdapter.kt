/*
 * Converts a document-type enum to and from its raw JSON string. Reads are mapped through
 * safeValueOf, and writes emit the value's rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_DocumentTypeEnum

object Core_DocumentTypeEnum_ResponseAdapter : Adapter<Core_DocumentTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_DocumentTypeEnum {
    // Because of the !!, a JSON null here fails with NullPointerException before it reaches
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return Core_DocumentTypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_DocumentTypeEnum
  ) {
    writer.value(value.rawValue)
  }
}
