/*
 * Declares a GraphQL mutation for the Apollo runtime that takes an optional community id and
 * returns the affected user's basic person details. The id is written out as the operation's
 * variables by the generated variables adapter. The reply is read by the response adapter into
 * Data. There, User holds the typename plus the BasicPersonInfo fragment fields. rootField links
 * the Mutation root type to the precompiled selections that describe the same shape as the
 * document text.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ApplyCommunityProfileMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ApplyCommunityProfileMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicPersonInfo
import com.dravono.apps.android.coreapi.selections.ApplyCommunityProfileMutationSelections

/**
 * Optional.Absent as the default keeps an omitted communityId distinct from
 * Optional.Present(null). The document declares the variable as a nullable ID.
 */
data class ApplyCommunityProfileMutation(
  val communityId: Optional<String> = Optional.Absent,
) : Mutation<ApplyCommunityProfileMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    ApplyCommunityProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ApplyCommunityProfileMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Mutation.type).selections(ApplyCommunityProfileMutationSelections.__root).build()

  /**
   * user is non-null here, and its name comes from the alias user given to Core_applyEventProfile
   * in the document.
   */
  data class Data(
    val user: User,
  ) : Mutation.Data

  data class User(
    val __typename: String,
    val basicPersonInfo: BasicPersonInfo,
  )

  companion object {
    const val OPERATION_ID: String =
        "3899428fd0f6cc477e46aea966631782e9b2ea7fdbe90db4094fcba8a5c1d3ef"

    /**
     * Every fragment the document spreads must be defined in it, so both are included, with
     * UserInfo nested inside BasicPersonInfo. The \$ escapes stop Kotlin from reading $communityId
     * as a string template.
     */
    val OPERATION_DOCUMENT: String =
        "mutation ApplyCommunityProfileMutation(\$communityId: ID) { user: Core_applyEventProfile(communityId: \$communityId) { __typename ...BasicPersonInfo } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment BasicPersonInfo on Core_PublicPersonInterface { firstName lastName jobTitle organization photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) userInfo { __typename ...UserInfo } }"

    const val OPERATION_NAME: String = "ApplyCommunityProfileMutation"
  }
}
