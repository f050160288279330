/*
 * Apollo query that sends a search string to Core_suggestedTags and reads the result, aliased as
 * suggestions, as a plain list of strings. The query variable is written by the generated
 * variables adapter, and the response adapter builds Data from the reply.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.SuggestedMatchmakingCriteriaQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SuggestedMatchmakingCriteriaQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SuggestedMatchmakingCriteriaQuerySelections

import java.io.IOException

/**
 * query is the only variable and is declared non-null (String!) in the document, so it is always
 * sent.
 */
public data class SuggestedMatchmakingCriteriaQuery(
  public val query: String
) : Query<SuggestedMatchmakingCriteriaQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = SuggestedMatchmakingCriteriaQuery_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the query string as the single JSON variable of the request.
    SuggestedMatchmakingCriteriaQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type).selections(SuggestedMatchmakingCriteriaQuerySelections.__root).build()

  public data class Data(
    @Deprecated(message = "Do not use")
    public val suggestions: List<String>
  ) : Query.Data

  public companion object {
    public const val OPERATION_ID: String =
        "d458f9e3c1720de382479aabc8360912cbff7890c42a407351dac5edc0f09c4b"

    /**
     * ${'$'} yields a literal dollar so $query reaches the server as a GraphQL variable instead of
     * a Kotlin template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query SuggestedMatchmakingCriteriaQuery(${'$'}query: String!) { suggestions: Core_suggestedTags(search: ${'$'}query) }"

    public const val OPERATION_NAME: String = "SuggestedMatchmakingCriteriaQuery"
  }
}
