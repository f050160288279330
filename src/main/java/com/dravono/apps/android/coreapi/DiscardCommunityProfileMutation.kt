/*
 * Defines a mutation that discards a community profile and returns the user's basic person info.
 * An optional community id is the only variable. The reply's user object is parsed into both its
 * __typename and a BasicPersonInfo fragment value. The document text carries both fragment
 * definitions the selection needs.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.DiscardCommunityProfileMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.DiscardCommunityProfileMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicPersonInfo
import com.dravono.apps.android.coreapi.selections.DiscardCommunityProfileMutationSelections

/**
 * Optional.Absent leaves communityId out of the sent variables. Optional.Present(null) sends an
 * explicit null, which the nullable ID type allows.
 */
data class DiscardCommunityProfileMutation(
  val communityId: Optional<String?> = Optional.Absent
) : Mutation<DiscardCommunityProfileMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DiscardCommunityProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<DiscardCommunityProfileMutation.Data> = DiscardCommunityProfileMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Mutation.type
  )
      .selections(DiscardCommunityProfileMutationSelections.__root)
      .build()

  data class Data(
    val user: User
  ) : Mutation.Data

  /**
   * basicPersonInfo is read from the same JSON object as __typename, not from a nested field.
   */
  data class User(
    val __typename: String,
    val basicPersonInfo: BasicPersonInfo
  )

  companion object {
    const val OPERATION_ID: String = "12d361a72a24ed833c41d78df7e20eaff2598e0ad647ad6ef71e7283373117f1"

    const val OPERATION_NAME: String = "DiscardCommunityProfileMutation"

    /**
     * UserInfo is defined here because BasicPersonInfo spreads it. photoUrl is requested twice,
     * once at ORIGINAL size and once at SMALL size under the alias photoThumbnail.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DiscardCommunityProfileMutation(${'$'}communityId: ID) { user: Core_discardEventProfile(communityId: ${'$'}communityId) { __typename ...BasicPersonInfo } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment BasicPersonInfo on Core_PublicPersonInterface { firstName lastName jobTitle organization photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) userInfo { __typename ...UserInfo } }"
  }
}
