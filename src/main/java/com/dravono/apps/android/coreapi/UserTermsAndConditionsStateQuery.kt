/*
 * Defines a GraphQL query that looks up one user by id and reads when that user agreed to the
 * terms and conditions. The runtime writes `id` through serializeVariables and parses the reply
 * with adapter() into Data and then User. User always carries its __typename. The inline fragment
 * on Core_SelfUser fills onCore_SelfUser only when the returned user has that type.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UserTermsAndConditionsStateQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UserTermsAndConditionsStateQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UserTermsAndConditionsStateQuerySelections
import java.time.ZonedDateTime

data class UserTermsAndConditionsStateQuery(
  val id: String
) : Query<UserTermsAndConditionsStateQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): Adapter<Data> = UserTermsAndConditionsStateQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(UserTermsAndConditionsStateQuerySelections.__root)
      .build()

  /**
   * `id` is a non-null String here, which matches the `ID!` declared for $id.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    UserTermsAndConditionsStateQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public data class Data(
    public val user: User?
  ) : Query.Data

  /**
   * If __typename is anything other than Core_SelfUser, onCore_SelfUser is null, so there is no
   * termsAgreedOn to read.
   */
  public data class User(
    public val __typename: String,
    public val onCore_SelfUser: OnCore_SelfUser?
  )

  /**
   * termsAgreedOn is nullable even when the fragment matches, so a null date can come either from
   * this field or from a missing fragment.
   */
  public data class OnCore_SelfUser(
    public val termsAgreedOn: ZonedDateTime?
  )

  public companion object {
    /**
     * The query's `id` is passed as the server argument `_id`, and the alias `user` maps Core_user
     * onto Data.user.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query UserTermsAndConditionsStateQuery(${'$'}id: ID!) { user: Core_user(_id: ${'$'}id) { __typename ... on Core_SelfUser { termsAgreedOn } } }"

    /**
     * name() returns this value, and it matches the operation name written in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "UserTermsAndConditionsStateQuery"

    public const val OPERATION_ID: String = "6c598943f1bc39cdc13719d52a9dad895c9c26d842f19600da2e469108249f35"
  }
}
