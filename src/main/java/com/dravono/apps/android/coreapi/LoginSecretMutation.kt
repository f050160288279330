/*
 * Runs a GraphQL mutation that exchanges a key and a secret for an access token, an optional
 * refresh token and a session, in the shape the Apollo Kotlin runtime expects. The runtime reads
 * id, document and name to identify the operation. It calls serializeVariables to write key and
 * secret through the variables adapter, and uses adapter to parse the response into Data.
 * rootField attaches LoginSecretMutationSelections under the Mutation type, so the selection tree
 * matches the document.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.LoginSecretMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.LoginSecretMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Auth_Session
import com.dravono.apps.android.coreapi.selections.LoginSecretMutationSelections

data class LoginSecretMutation(
  val key: String,
  val secret: String,
) : Mutation<LoginSecretMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LoginSecretMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LoginSecretMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(LoginSecretMutationSelections.__root)
      .build()

  data class Data(
    val authConnection: AuthConnection,
  ) : Mutation.Data

  data class AuthConnection(
    val accessToken: String,
    val refreshToken: String?,
    val session: Session,
  )

  /**
   * Keeps __typename next to the Auth_Session fragment data, matching the ...Auth_Session spread
   * inside session in the document.
   */
  data class Session(
    val __typename: String,
    val auth_Session: Auth_Session,
  )

  companion object {
    const val OPERATION_ID: String = "4a224ea2755c504cb9d60daac0739b31da1f75ef03dfd8d0507c1aeef42f7399"

    /**
     * The getter rebuilds the string on each read. Each ${'$'} produces a literal dollar sign for
     * a GraphQL variable, and the alias authConnection is why the result appears as
     * Data.authConnection.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation LoginSecretMutation(${'$'}key: String!, ${'$'}secret: String!) { authConnection: Auth_loginUsingSecret(key: ${'$'}key, secret: ${'$'}secret) { accessToken refreshToken session { __typename ...Auth_Session } } }  fragment Auth_Session on Auth_Session { id user { id hasPassword emails { address isPrimary } } }"

    const val OPERATION_NAME: String = "LoginSecretMutation"
  }
}
