/*
 * Defines an Apollo GraphQL query that fetches, for one meeting id, a page of people who can be
 * invited to it, filtered by a search string and positioned by a cursor input. Apollo builds the
 * request from document(), id() and name(), and serializeVariables writes meetingId, search and
 * cursor through the generated variables adapter. The reply is parsed by adapter() and rootField()
 * into Data, Event and InvitablePeople. The people and paging details sit in the
 * MeetingInvitablePeopleConnection fragment that InvitablePeople carries next to its __typename.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ExistingMeetingInvitablePeopleQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExistingMeetingInvitablePeopleQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection
import com.dravono.apps.android.coreapi.selections.ExistingMeetingInvitablePeopleQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * Equality and hashCode are derived from the three constructor properties, so two queries with the
 * same meeting, search text and cursor compare equal.
 */
data class ExistingMeetingInvitablePeopleQuery(
  val meetingId: String,
  val search: String,
  val cursor: Core_CursorPaginationInput
) : Query<ExistingMeetingInvitablePeopleQuery.Data> {
  /**
   * Returns the same fixed identifier for every instance, whatever the variables are.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ExistingMeetingInvitablePeopleQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Query type, and its selections mirror
   * the document so the response adapter can read it field by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ExistingMeetingInvitablePeopleQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      ExistingMeetingInvitablePeopleQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  /**
   * Data returned by the ExistingMeetingInvitablePeopleQuery operation.
   */
  data class Data(
    val event: Event
  ) : Query.Data

  /**
   * Holds the aliased Core_meeting result; invitablePeople is nullable, so a null here leaves no
   * connection to read.
   */
  data class Event(
    val invitablePeople: InvitablePeople?
  )

  data class InvitablePeople(
    val __typename: String,
    val meetingInvitablePeopleConnection: MeetingInvitablePeopleConnection
  )

  companion object {
    /**
     * The document also carries the PersonCardFragment and PageInfoBis fragments that
     * MeetingInvitablePeopleConnection spreads, so the server gets every fragment the query uses.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query ExistingMeetingInvitablePeopleQuery(\$meetingId: ID!, \$search: String!, \$cursor: Core_CursorPaginationInput!) { event: Core_meeting(id: \$meetingId) { invitablePeople: invitablePeople(search: \$search, cursor: \$cursor) { __typename ...MeetingInvitablePeopleConnection } } }  fragment PersonCardFragment on Core_EventPerson { id firstName lastName jobTitle organization photoUrl userInfo { presenceStatus } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment MeetingInvitablePeopleConnection on Core_InvitableMeetingPeopleConnection { nodes { isAvailable person { __typename ...PersonCardFragment } reason } pageInfo { __typename ...PageInfoBis } totalCount }"

    const val OPERATION_ID: String = "c878daa6acaecdd9d7c78afd81f53fb02903177122afda39080dc2fc8686eed6"

    const val OPERATION_NAME: String = "ExistingMeetingInvitablePeopleQuery"
  }
}
