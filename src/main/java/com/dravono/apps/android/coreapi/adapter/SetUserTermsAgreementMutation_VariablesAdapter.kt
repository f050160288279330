/*
 * Writes the terms agreement mutation's one variable, input, as a JSON object whose fields come
 * from the generated input type adapter; it never parses.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.SetUserTermsAgreementMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_SetUserTermsAgreementInput_InputAdapter

object SetUserTermsAgreementMutation_VariablesAdapter : Adapter<SetUserTermsAgreementMutation> {

  /**
   * Throws IllegalStateException on every call, since these variables are only serialized.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUserTermsAgreementMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetUserTermsAgreementMutation) {
    writer.name("input")
    // obj() opens and closes the input object around the fields that
    // Core_SetUserTermsAgreementInput_InputAdapter writes.
    Core_SetUserTermsAgreementInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
