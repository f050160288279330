/*
 * Defines an Apollo GraphQL mutation without variables that runs Core_exportContacts and returns
 * its value, aliased contactUrl, as a non-null string in Data. Apollo takes the document, id and
 * name from the companion constants, writes nothing in serializeVariables, and parses the reply
 * with the response adapter.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ExportContactMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.ExportContactMutationSelections

/**
 * A plain class rather than a data class because it has no properties, so equals and hashCode are
 * written by hand below.
 */
class ExportContactMutation : Mutation<ExportContactMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ExportContactMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(ExportContactMutationSelections.__root).build()

  /**
   * Empty because the document declares no variables, so nothing is written to the JSON writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  // The operation has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == ExportContactMutation::class.java

  /**
   * Hashes the class object so every instance shares one hash, matching equals, which treats all
   * instances alike.
   */
  override fun hashCode(): Int = ExportContactMutation::class.hashCode()

  /**
   * Data returned by the ExportContactMutation operation.
   */
  data class Data(
    val contactUrl: String
  ) : Mutation.Data

  companion object {
    /**
     * Unlike the other operations, this document has no variable list and no fragments.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ExportContactMutation { contactUrl: Core_exportContacts }"

    const val OPERATION_ID: String = "421871481489d99cacc32d5e533387a9ee397860fba896ee9270b538f8007b91"

    const val OPERATION_NAME: String = "ExportContactMutation"
  }
}
