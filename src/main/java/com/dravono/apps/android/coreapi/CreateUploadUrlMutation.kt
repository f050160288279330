/*
 * Defines a GraphQL mutation that sends one Core_CreateUploadUrlInput and gets back an upload url,
 * a file url and a list of name/value fields. The Apollo runtime writes the input through
 * serializeVariables and sends the document text. It then reads the JSON reply through adapter()
 * into Data, while rootField() links the same selections to the schema's Mutation root.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.CreateUploadUrlMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CreateUploadUrlMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.CreateUploadUrlMutationSelections
import com.dravono.apps.android.coreapi.type.Core_CreateUploadUrlInput

data class CreateUploadUrlMutation(
  val input: Core_CreateUploadUrlInput
) : Mutation<CreateUploadUrlMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateUploadUrlMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-by-field response adapter so that it reads a whole JSON object.
   */
  override fun adapter(): Adapter<CreateUploadUrlMutation.Data> = CreateUploadUrlMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Mutation.type
  )
      .selections(CreateUploadUrlMutationSelections.__root)
      .build()

  /**
   * The property is named result because the document aliases Core_createUploadUrl to result.
   */
  data class Data(
    val result: Result
  ) : Mutation.Data

  data class Result(
    val url: String,
    val fileUrl: String,
    val fields: List<Field>
  )

  data class Field(
    val name: String,
    val value: String
  )

  companion object {
    const val OPERATION_ID: String = "b4c18047bade59453560d2520f00ae00fb7f319f36d09edf0227b5ecd5051fad"

    const val OPERATION_NAME: String = "CreateUploadUrlMutation"

    /**
     * ${'$'} puts a literal dollar sign into the text, because a bare $ would start a Kotlin
     * string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateUploadUrlMutation(${'$'}input: Core_CreateUploadUrlInput!) { result: Core_createUploadUrl(input: ${'$'}input) { url fileUrl fields { name value } } }"
  }
}
