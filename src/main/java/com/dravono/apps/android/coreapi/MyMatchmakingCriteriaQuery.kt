/*
 * Fetches the `lookingForTags` of one user, addressed by `userId`, as an Apollo `Query`.
 * `serializeVariables` writes the variables, and `adapter()` reads the response into `Data`.
 * `Data` wraps the aliased `criteria` field. Its `Criteria` carries `__typename` plus an inline
 * fragment that only `Core_SelfUser` results can fill.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MyMatchmakingCriteriaQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MyMatchmakingCriteriaQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.MyMatchmakingCriteriaQuerySelections

data class MyMatchmakingCriteriaQuery(
  val userId: String,
) : Query<MyMatchmakingCriteriaQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this whole instance to the variables adapter, so `userId` is written out as the
    // `$userId` variable.
    MyMatchmakingCriteriaQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * `obj()` lets the `Data` adapter read the response's JSON object.
   */
  override fun adapter(): Adapter<Data> = MyMatchmakingCriteriaQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the root "data" field of the schema's `Query` type with this operation's selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Query.type).selections(MyMatchmakingCriteriaQuerySelections.__root).build()

  data class Data(
    val criteria: Criteria?,
  ) : Query.Data

  /**
   * A null `criteria` means the server returned no user for that id.
   */
  data class Criteria(
    val __typename: String,
    val onCore_SelfUser: OnCore_SelfUser?,
  )

  data class OnCore_SelfUser(
    val lookingForTags: List<String>,
  )

  companion object {
    const val OPERATION_ID: String = "496d96285378a090319d35668187ed4ec95d821b50e698e7add5e5b5fe4e8bd5"

    val OPERATION_DOCUMENT: String
      get() =
        "query MyMatchmakingCriteriaQuery(\$userId: ID!) { criteria: Core_user(_id: \$userId) { __typename ... on Core_SelfUser { lookingForTags } } }"

    const val OPERATION_NAME: String = "MyMatchmakingCriteriaQuery"
  }
}
