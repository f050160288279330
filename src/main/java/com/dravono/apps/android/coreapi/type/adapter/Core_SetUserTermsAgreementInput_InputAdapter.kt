/*
 * Writes a Core_SetUserTermsAgreementInput as its single required boolean field, hasAgreed, into a
 * JSON object the caller has already opened. Reading one from JSON throws IllegalStateException,
 * since the type is only sent.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_SetUserTermsAgreementInput

object Core_SetUserTermsAgreementInput_InputAdapter : Adapter<Core_SetUserTermsAgreementInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_SetUserTermsAgreementInput,
  ) {
    // hasAgreed is not Optional, so it is always written, as true or false.
    writer.name("hasAgreed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAgreed)

  }
}
