/*
 * Describes one GraphQL mutation that updates user and person data and reads back the updated
 * user's basic info. Apollo calls serializeVariables to write the inputs, sends the document or
 * its id, then parses the reply through adapter() into Data, with rootField giving the same
 * selection tree.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UpdateUserSimpleMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UpdateUserSimpleMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicUserInfo
import com.dravono.apps.android.coreapi.selections.UpdateUserSimpleMutationSelections
import com.dravono.apps.android.coreapi.type.Core_PersonInput
import com.dravono.apps.android.coreapi.type.Core_UserInput

/**
 * Each input defaults to Optional.Absent and is then left out of the variables JSON, so an absent
 * overrideData falls back to the document's default of true.
 */
data class UpdateUserSimpleMutation(
  val personData: Optional<Core_PersonInput> = Optional.Absent,
  val userData: Optional<Core_UserInput> = Optional.Absent,
  val overrideData: Optional<Boolean> = Optional.Absent
) : Mutation<UpdateUserSimpleMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateUserSimpleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateUserSimpleMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Mutation.type).selections(UpdateUserSimpleMutationSelections.__root).build()

  /**
   * info holds the result of the aliased Core_updateUser field and is nullable to match it.
   */
  data class Data(
    val info: Info?
  ) : Mutation.Data

  /**
   * basicUserInfo is filled from the same response object as __typename, through the fragment
   * spread.
   */
  data class Info(
    val __typename: String,
    val basicUserInfo: BasicUserInfo
  )

  companion object {
    const val OPERATION_ID: String =
        "d02b85c8baa5b6b8ba05a36380182f3c3043b907b5121da86474d1760e78d216"

    const val OPERATION_NAME: String = "UpdateUserSimpleMutation"

    /**
     * A getter, so the string is built on each access; ${'$'} yields a literal dollar sign, and
     * all three fragments are appended because BasicUserInfo spreads BasicPersonInfo, which
     * spreads UserInfo.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateUserSimpleMutation(${'$'}personData: Core_PersonInput, ${'$'}userData: Core_UserInput, ${'$'}overrideData: Boolean = true ) { info: Core_updateUser(userData: ${'$'}userData, personData: ${'$'}personData, overrideData: ${'$'}overrideData) { __typename ...BasicUserInfo } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment BasicPersonInfo on Core_PublicPersonInterface { firstName lastName jobTitle organization photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) userInfo { __typename ...UserInfo } }  fragment BasicUserInfo on Core_PublicUserInterface { __typename id: _id ...BasicPersonInfo }"
  }
}
