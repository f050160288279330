/*
 * Defines a GraphQL query that sends a search string and returns the matching user tag values. The
 * Apollo runtime takes the text, name and id from the companion constants, writes `search` through
 * serializeVariables, and parses the reply with adapter() into Data, then Tags, then Node.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UserTagsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UserTagsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UserTagsQuerySelections

data class UserTagsQuery(
  val search: String
) : Query<UserTagsQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): Adapter<Data> = UserTagsQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the compiled selection tree at "data" on the schema's Query type, so field reads follow
   * UserTagsQuerySelections.__root.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(UserTagsQuerySelections.__root)
      .build()

  /**
   * `search` is non-null here, which matches the `String!` declared for $search.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    UserTagsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Both `tags` and `nodes` may be null, so callers must check each level before they read a
   * Node's non-null `value`.
   */
  public data class Data(
    public val tags: Tags?
  ) : Query.Data

  public data class Tags(
    public val nodes: List<Node>?
  )

  public data class Node(
    public val value: String
  )

  public companion object {
    /**
     * ${'$'} yields a literal dollar sign inside the Kotlin string, and the alias `tags` is what
     * maps Core_userTags onto Data.tags.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query UserTagsQuery(${'$'}search: String!) { tags: Core_userTags(search: ${'$'}search) { nodes { value } } }"

    public const val OPERATION_NAME: String = "UserTagsQuery"

    public const val OPERATION_ID: String = "c5a613b9e44657f2e54a236fd6fe5f249b414aa99dd4110e69f4e5be44da7673"
  }
}
