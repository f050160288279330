/*
 * Describes a GraphQL query with no variables that fetches the account's password flag and the
 * current user's profile. The runtime sends it by id, name and document and parses the reply into
 * Data through MeQuery_ResponseAdapter.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MeQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BasicPersonInfo
import com.dravono.apps.android.coreapi.selections.MeQuerySelections

class MeQuery : Query<MeQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = MeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
          .selections(MeQuerySelections.__root).build()

  /**
   * Since the class holds no state, any two MeQuery instances are equal. A null or a subclass
   * compares unequal, and hashCode returns the same value for every instance.
   */
  override fun equals(other: Any?): Boolean = other?.javaClass == MeQuery::class.java

  override fun hashCode(): Int = MeQuery::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "42ec00755228752e2eb7e6e1ade00b78d4532451cf42fc0937e8ee6d5f33ee7a"

    val OPERATION_DOCUMENT: String
      get() = "query MeQuery { me { account { hasPassword } user { __typename ... on Core_SelfUser { __typename id: _id ...BasicPersonInfo primaryEmail } } } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment BasicPersonInfo on Core_PublicPersonInterface { firstName lastName jobTitle organization photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) userInfo { __typename ...UserInfo } }"

    const val OPERATION_NAME: String = "MeQuery"
  }

  data class Data(
    val me: Me?
  ) : Query.Data

  data class Me(
    val account: Account,
    val user: User
  )

  data class Account(
    val hasPassword: Boolean
  )

  /**
   * onCore_SelfUser is null whenever __typename names a type other than Core_SelfUser.
   */
  data class User(
    val __typename: String,
    val onCore_SelfUser: OnCore_SelfUser?
  )

  /**
   * id comes from the aliased _id field, and basicPersonInfo is parsed from the same object
   * through the BasicPersonInfo fragment.
   */
  data class OnCore_SelfUser(
    val __typename: String,
    val id: String,
    val primaryEmail: String?,
    val basicPersonInfo: BasicPersonInfo
  )
}
