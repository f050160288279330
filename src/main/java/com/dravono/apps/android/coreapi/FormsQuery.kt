/*
 * Describes a GraphQL query, run by the Apollo Kotlin runtime, that fetches one page of forms for
 * the planning given by planningId, with an optional cursor. The runtime gets the operation text,
 * name and id from the three accessors below and writes the variables through serializeVariables.
 * It then parses the JSON reply with the response adapter into the nested types Data, Planning and
 * Forms. In Forms, each page-info entry and each node keeps its __typename and wraps a fragment
 * type.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.FormsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.FormsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.FormFragment
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.FormsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import java.io.IOException

public data class FormsQuery(
  public val planningId: String,
  public val cursor: Optional<Core_CursorPaginationInput> = Optional.Absent,
) : Query<FormsQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * obj() wraps the generated Data adapter so it reads a JSON object, starting at the "planning"
   * key the document aliases from Core_planning.
   */
  public override fun adapter(): Adapter<Data> = FormsQuery_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  public override fun serializeVariables(`writer`: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = FormsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type).selections(FormsQuerySelections.__root).build()

  public data class Data(
    public val planning: Planning,
  ) : Query.Data

  public data class Planning(
    public val forms: Forms,
  )

  /**
   * pageInfo holds startCursor, endCursor, hasNextPage and hasPreviousPage from the PageInfoBis
   * fragment, so the caller can build the cursor for the next request.
   */
  public data class Forms(
    public val totalCount: Int,
    public val pageInfo: PageInfo,
    public val nodes: List<Node>,
  )

  public data class PageInfo(
    public val __typename: String,
    public val pageInfoBis: PageInfoBis,
  )

  /**
   * The document asks for __typename next to each fragment spread, and the adapter needs it to
   * fill formFragment.
   */
  public data class Node(
    public val __typename: String,
    public val formFragment: FormFragment,
  )

  public companion object {
    /**
     * Fixed identifier returned by id(); it belongs with this exact document text.
     */
    public const val OPERATION_ID: String =
        "eeffa68ff6a6f751e26f6332fef7c7125b95d816d4fc84ff7630a48841f554fd"

    /**
     * ${'$'} writes a literal dollar sign, since a bare $planningId would be read as a Kotlin
     * string template; the getter builds the string on every access.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query FormsQuery(${'$'}planningId: ID!, ${'$'}cursor: Core_CursorPaginationInput) { planning: Core_planning(_id: ${'$'}planningId) { forms(cursor: ${'$'}cursor) { totalCount pageInfo { __typename ...PageInfoBis } nodes { __typename ...FormFragment } } } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment SelectOptionsValue on Core_SelectOptionsValue { text value }  fragment SelectFieldDefinition on Core_SelectFieldDefinition { id name selectOptions { __typename ...SelectOptionsValue } }  fragment MultipleSelectFieldDefinition on Core_MultipleSelectFieldDefinition { id name maxChoices selectOptions { __typename ...SelectOptionsValue } }  fragment FormFragment on Core_Form { id name type createdAt isAllowedToManage creator { __typename ... on Core_SelfUser { _id } } replies: uniqueRepliesByDefinition { definition { __typename ...SelectFieldDefinition ...MultipleSelectFieldDefinition } uniqueUserReplyCount replies { totalCount isCorrectAnswer value { __typename ... on Core_SelectFieldValue { text } } isMyOwnReply: ownReply } } availableFrom availableUntil uniqueUserRepliesCount formFields { __typename ... on Core_FormField { fieldDefinition { __typename ...SelectFieldDefinition ...MultipleSelectFieldDefinition } } } }"

    public const val OPERATION_NAME: String = "FormsQuery"
  }
}
