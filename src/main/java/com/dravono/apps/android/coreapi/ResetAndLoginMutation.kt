/*
 * Defines a GraphQL mutation for the Apollo Kotlin client that sends a key and a secret to
 * Auth_resetAndLoginUsingSecret and receives tokens plus a session. The client writes the two
 * variables through serializeVariables, sends the operation text or its id, and decodes the reply
 * with adapter() into Data, then AuthConnection, then Session.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.adapter.ResetAndLoginMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ResetAndLoginMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Auth_Session
import com.dravono.apps.android.coreapi.selections.ResetAndLoginMutationSelections

data class ResetAndLoginMutation(
  val key: String,
  val secret: String
) : Mutation<ResetAndLoginMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = ResetAndLoginMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type).selections(ResetAndLoginMutationSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ResetAndLoginMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val authConnection: AuthConnection
  ) : Mutation.Data

  /**
   * Holds the fields of the aliased authConnection result; refreshToken is nullable, so a reply
   * may carry an access token without one.
   */
  data class AuthConnection(
    val accessToken: String,
    val refreshToken: String?,
    val session: Session
  )

  /**
   * Keeps __typename next to the Auth_Session fragment data because the document spreads
   * ...Auth_Session into session.
   */
  data class Session(
    val __typename: String,
    val auth_Session: Auth_Session
  )

  companion object {
    /**
     * Returned by id(), so the client can refer to this exact operation text without sending the
     * whole document.
     */
    const val OPERATION_ID: String = "9280ce2d32de491698ad717361e9c22bb8458bd61942a10a2161f2184077cd4f"

    /**
     * The \$ escapes keep Kotlin from reading the variables as string templates, and the fragment
     * definition is appended so the server receives everything that ...Auth_Session needs.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation ResetAndLoginMutation(\$key: String!, \$secret: String!) { authConnection: Auth_resetAndLoginUsingSecret(key: \$key, secret: \$secret) { accessToken refreshToken session { __typename ...Auth_Session } } }  fragment Auth_Session on Auth_Session { id user { id hasPassword emails { address isPrimary } } }"

    const val OPERATION_NAME: String = "ResetAndLoginMutation"
  }
}
