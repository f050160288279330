/*
 * Defines a GraphQL query that looks up one exhibitor by ID and fetches the ID of that exhibitor's
 * event with the latest begin time. The exhibitorId property is written out as the $exhibitorId
 * variable, the query text and operation id come from companion constants, and the response
 * adapter parses the reply into the nested Data classes.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.FirstEventIdInWhichExhibitorParticipatesQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.FirstEventIdInWhichExhibitorParticipatesQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.FirstEventIdInWhichExhibitorParticipatesQuerySelections

data class FirstEventIdInWhichExhibitorParticipatesQuery(
  val exhibitorId: String,
) : Query<FirstEventIdInWhichExhibitorParticipatesQuery.Data> {
  companion object {
    const val OPERATION_ID: String =
        "9bc82c12bca80c871142e1c5b67031d1de00301f5d93ab1d1dd27e9aeb9edcfc"


    const val OPERATION_NAME: String = "FirstEventIdInWhichExhibitorParticipates"

    /**
     * Asks for at most one event (first: 1) sorted by BEGINS_AT descending, so the single node
     * returned is the latest-starting event.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FirstEventIdInWhichExhibitorParticipates(${'$'}exhibitorId: ID!) { exhibitor: Core_exhibitor(_id: ${'$'}exhibitorId) { events(cursor: { first: 1 } , sort: { field: BEGINS_AT order: DESC } ) { __typename ... on Core_EventsConnection { nodes { id: _id } } } } }"
  }

  override fun adapter(): Adapter<Data> = FirstEventIdInWhichExhibitorParticipatesQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(FirstEventIdInWhichExhibitorParticipatesQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      FirstEventIdInWhichExhibitorParticipatesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Callers must null-check exhibitor and events before reading nodes, and nodes may still be
   * empty.
   */
  data class Data(
    val exhibitor: Exhibitor?,
  ) : Query.Data

  data class Exhibitor(
    val events: Events?,
  )

  data class Events(
    val __typename: String,
    val onCore_EventsConnection: OnCore_EventsConnection,
  )

  data class OnCore_EventsConnection(
    val nodes: List<Node>,
  )

  /**
   * Holds the server's _id field, renamed by the alias in the query.
   */
  data class Node(
    val id: String,
  )
}
