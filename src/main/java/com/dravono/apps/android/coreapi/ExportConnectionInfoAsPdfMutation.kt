/*
 * Defines an Apollo GraphQL mutation that runs the Core_exportConnectionInfoAsPdf field for one id
 * and returns the string it yields. Apollo sends OPERATION_DOCUMENT, with id written as the only
 * variable by the variables adapter. It reads the reply through the response adapter into Data,
 * where the field arrives under the alias url.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ExportConnectionInfoAsPdfMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExportConnectionInfoAsPdfMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ExportConnectionInfoAsPdfMutationSelections

/**
 * As a data class, two instances are equal exactly when their id values are equal.
 */
data class ExportConnectionInfoAsPdfMutation(
  val id: String
) : Mutation<ExportConnectionInfoAsPdfMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ExportConnectionInfoAsPdfMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(ExportConnectionInfoAsPdfMutationSelections.__root).build()

  /**
   * Writes the single id variable, matching the $id: ID! declaration in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      ExportConnectionInfoAsPdfMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Data returned by the ExportConnectionInfoAsPdfMutation operation.
   */
  data class Data(
    val url: String?
  ) : Mutation.Data

  companion object {
    /**
     * The url alias here is what fills Data.url, which is nullable, so callers must handle a reply
     * without a link.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation ExportConnectionInfoAsPdfMutation(\$id: ID!) { url: Core_exportConnectionInfoAsPdf(id: \$id) }"

    const val OPERATION_ID: String = "aa746033c4de5e182edc3f97feac23a5fe850c3a0b7c899498978bf8a8402f09"

    const val OPERATION_NAME: String = "ExportConnectionInfoAsPdfMutation"
  }
}
