/*
 * Declares a GraphQL mutation that asks the server to prepare an upload of one file for a given
 * user and returns the upload target. The four constructor values become the operation's
 * variables; serializeVariables writes them as JSON, and the client sends them with
 * OPERATION_DOCUMENT or with its ID. The response adapter then parses the reply into Data, whose
 * nested classes follow the document's selection set. rootField ties those selections to the
 * Mutation root type.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.RequestFileUploadMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.RequestFileUploadMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.RequestFileUploadMutationSelections

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "UNUSED_PARAMETER")
/**
 * Each property feeds one $variable of the same name, and all are non-null to match String! and
 * Int!; contentLength, contentType and name fill the single element of files.
 */
data class RequestFileUploadMutation(
  val asUserId: String,
  val contentLength: Int,
  val contentType: String,
  val name: String
) : Mutation<RequestFileUploadMutation.Data> {
  companion object {
    /**
     * Returned by id(); clients that send operations by identifier instead of full text use it in
     * place of OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "d4ec60aa539364381f98445d073d5041264524e3b76dba9ade6fe8b3b65fa978"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * ```
     * mutation RequestFileUploadMutation($asUserId: String!, $contentLength: Int!, $contentType: String!, $name: String!) {
     *   requestFileUpload(asUserId: $asUserId, files: [{ contentLength: $contentLength contentType: $contentType name: $name }]) {
     *     id
     *     postUploadUrl {
     *       url
     *       fields {
     *         name
     *         value
     *       }
     *       maxSizeInBytes
     *     }
     *     contentType
     *     contentLength
     *     name
     *   }
     * }
     * ```
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation RequestFileUploadMutation(${'$'}asUserId: String!, ${'$'}contentLength: Int!, ${'$'}contentType: String!, ${'$'}name: String!) { requestFileUpload(asUserId: ${'$'}asUserId, files: [{ contentLength: ${'$'}contentLength contentType: ${'$'}contentType name: ${'$'}name } ]) { id postUploadUrl { url fields { name value } maxSizeInBytes } contentType contentLength name } }"

    const val OPERATION_NAME: String = "RequestFileUploadMutation"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The written names must match the $ names in the document, since missing required variables
   * make the server reject the request.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, ) {
    RequestFileUploadMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads the whole data object of the response.
   */
  override fun adapter(): Adapter<Data> = RequestFileUploadMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Mutation.type)
      .selections(RequestFileUploadMutationSelections.__root)
      .build()

  /**
   * The field's result type is a list, even though only one files element is sent.
   */
  data class Data(
    val requestFileUpload: List<RequestFileUpload>
  ) : Mutation.Data

  data class RequestFileUpload(
    val id: String,
    val postUploadUrl: PostUploadUrl,
    val contentType: String,
    val contentLength: Int,
    val name: String
  )

  /**
   * Holds where the file content goes (url), the name/value pairs in fields to send with it, and
   * the size limit maxSizeInBytes.
   */
  data class PostUploadUrl(
    val url: String,
    val fields: List<Field>,
    val maxSizeInBytes: Int
  )

  data class Field(
    val name: String,
    val value: String
  )
}
