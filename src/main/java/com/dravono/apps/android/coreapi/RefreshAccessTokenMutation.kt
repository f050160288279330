/*
 * Describes a GraphQL mutation that exchanges a refresh token for a new access token. Apollo reads
 * the document, name and identifier from the companion. It writes refreshToken, the only variable,
 * through the variables adapter and parses the reply into Data.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.RefreshAccessTokenMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.RefreshAccessTokenMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.RefreshAccessTokenMutationSelections
import java.io.IOException

data class RefreshAccessTokenMutation(
  val refreshToken: String
) : Mutation<RefreshAccessTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RefreshAccessTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      RefreshAccessTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(RefreshAccessTokenMutationSelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String =
        "4bdacf9a76f29ae9e928961e0d75cb3b1ab6450dad38413bb57ac1c7df51dde7"

    // The server field Auth_refreshAccessToken is aliased to accessToken, which is why Data names
    // its property accessToken. The field returns a scalar, so no sub-selection follows it.
    val OPERATION_DOCUMENT: String
      get() = "mutation RefreshAccessTokenMutation(\$refreshToken: String!) { accessToken: Auth_refreshAccessToken(refreshToken: \$refreshToken) }"

    const val OPERATION_NAME: String = "RefreshAccessTokenMutation"
  }

  /**
   * accessToken is a non-nullable String here, so the response adapter expects the reply to carry
   * a value for the aliased field.
   */
  data class Data(
    val accessToken: String
  ) : Mutation.Data
}
