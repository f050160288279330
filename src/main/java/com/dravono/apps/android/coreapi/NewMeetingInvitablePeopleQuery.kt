/*
 * Describes one GraphQL query for the Apollo client that pages through the people who can be
 * invited to a new meeting for an event. Its four constructor values are the query variables,
 * which the variables adapter writes to JSON. The response adapter reads the reply into Data, then
 * Event, then InvitablePeople, which carries the shared connection fragment. The id, document and
 * name come from companion constants, and rootField hands Apollo the compiled selection tree that
 * matches the document text.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.NewMeetingInvitablePeopleQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.NewMeetingInvitablePeopleQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection
import com.dravono.apps.android.coreapi.selections.NewMeetingInvitablePeopleQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * As a data class it gets value equality, so two queries with the same event, filter, search text
 * and cursor are equal.
 */
data class NewMeetingInvitablePeopleQuery(
  public val eventId: String,
  public val isConnectedOrSentRequest: Boolean,
  public val search: String,
  public val cursor: Core_CursorPaginationInput,
) : Query<NewMeetingInvitablePeopleQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The whole instance is passed to the generated adapter, so each constructor property is
    // written out as the variable of the same name.
    NewMeetingInvitablePeopleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that Apollo can read the response as a JSON object.
   */
  public override fun adapter(): Adapter<Data> = NewMeetingInvitablePeopleQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Query.type)
      .selections(NewMeetingInvitablePeopleQuerySelections.__root)
      .build()

  public data class Data(
    public val event: Event,
  ) : Query.Data

  public data class Event(
    public val _id: String,
    public val invitablePeople: InvitablePeople?,
  )

  public data class InvitablePeople(
    public val __typename: String,
    public val meetingInvitablePeopleConnection: MeetingInvitablePeopleConnection,
  )

  public companion object {
    /**
     * id() returns this fixed string, which Apollo can send in place of the full document for
     * persisted queries.
     */
    public const val OPERATION_ID: String =
        "581c60b7ed9be24fb305181633e474a26b2cdf86bfc652bcd0c7fcf79c1fd62d"

    /**
     * The query text and its three fragment definitions are built into one string, and it must
     * stay in step with the selections and adapters.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query NewMeetingInvitablePeopleQuery(\$eventId: ID!, \$isConnectedOrSentRequest: Boolean!, \$search: String!, \$cursor: Core_CursorPaginationInput!) { event: Core_event(_id: \$eventId) { _id invitablePeople: invitableMeetingPeople(search: \$search, cursor: \$cursor, isConnectedOrSentRequest: \$isConnectedOrSentRequest) { __typename ...MeetingInvitablePeopleConnection } } }  fragment PersonCardFragment on Core_EventPerson { id firstName lastName jobTitle organization photoUrl userInfo { presenceStatus } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment MeetingInvitablePeopleConnection on Core_InvitableMeetingPeopleConnection { nodes { isAvailable person { __typename ...PersonCardFragment } reason } pageInfo { __typename ...PageInfoBis } totalCount }"

    public const val OPERATION_NAME: String = "NewMeetingInvitablePeopleQuery"
  }
}
