/*
 * Defines a GraphQL query, run through Apollo Kotlin, that loads one exhibitor by exhibitor id and
 * event id. The two constructor properties become the query's variables and are written as JSON by
 * the generated variables adapter. The server's reply is read by the response adapter into Data.
 * Data's exhibitor is null when the server returns no exhibitor. The field tree built by rootField
 * starts at the schema's Query type and must match the fields requested in OPERATION_DOCUMENT.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.BasicEventExhibitorQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.BasicEventExhibitorQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
import com.dravono.apps.android.coreapi.selections.BasicEventExhibitorQuerySelections

data class BasicEventExhibitorQuery(
    val exhibitorId: String,
    val eventId: String
) : Query<BasicEventExhibitorQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      BasicEventExhibitorQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = BasicEventExhibitorQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      com.dravono.apps.android.coreapi.type.Query.type
  )
      .selections(BasicEventExhibitorQuerySelections.__root)
      .build()

  data class Data(
    val exhibitor: Exhibitor?
  ) : Query.Data

  /**
   * Only __typename is stored here, and every other exhibitor field comes from the
   * BasicEventExhibitorInfo fragment class, which mirrors the fragment spread in the document.
   */
  data class Exhibitor(
    val __typename: String,
    val basicEventExhibitorInfo: BasicEventExhibitorInfo
  )

  companion object {
    const val OPERATION_ID: String = "bac794c7751cf3397f817d09de6c0de29357cbbf55e535dc26d889a4c5c083cc"

    /**
     * In a raw string each ${'$'} yields a literal dollar sign, so the GraphQL variables are not
     * read as Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String =
      """query BasicEventExhibitorQuery(${'$'}exhibitorId: ID!, ${'$'}eventId: ID!) { exhibitor: Core_exhibitor(_id: ${'$'}exhibitorId, eventId: ${'$'}eventId) { __typename ...BasicEventExhibitorInfo } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }"""

    const val OPERATION_NAME: String = "BasicEventExhibitorQuery"
  }
}
