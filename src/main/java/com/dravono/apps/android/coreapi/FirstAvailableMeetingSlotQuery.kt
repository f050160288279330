/*
 * Describes a GraphQL query, for the Apollo client, that asks one event for its first available
 * meeting slot, optionally narrowed by exhibitor and people IDs. The query object gives the client
 * its id, document text and name. Encoding the variables goes to the variables adapter and parsing
 * the reply to the response adapter. The nested Data, Event, AvailableMeetingSlots and Node
 * classes follow the reply's shape, and each node's slot details come through the MeetingSlot
 * fragment.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.FirstAvailableMeetingSlotQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.FirstAvailableMeetingSlotQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingSlot
import com.dravono.apps.android.coreapi.selections.FirstAvailableMeetingSlotQuerySelections

/**
 * The ID filters default to Optional.Absent, so a caller who gives no filter leaves them unset in
 * the variables.
 */
data class FirstAvailableMeetingSlotQuery(
    val eventId: String,
    val exhibitorIds: Optional<List<String>> = Optional.Absent,
    val peopleIds: Optional<List<String>> = Optional.Absent
) : Query<FirstAvailableMeetingSlotQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = FirstAvailableMeetingSlotQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<Data> = FirstAvailableMeetingSlotQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the root "data" field with the generated selections, so the client can match the
     * reply against the fields the document asks for.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type).selections(FirstAvailableMeetingSlotQuerySelections.__root).build()

    data class Data(
        val event: Event
    ) : Query.Data

    data class Event(
        val availableMeetingSlots: AvailableMeetingSlots?
    )

    data class AvailableMeetingSlots(
        val nodes: List<Node>,
        val totalCount: Int
    )

    data class Node(
        val __typename: String,
        val meetingSlot: MeetingSlot
    )

    companion object {
        const val OPERATION_ID: String = "8ba72dc6a0601264cf0769b919a4f7f99f3d69a48e5552c23046a87cede32154"

        /**
         * A getter that joins the query text to the MeetingPlace and MeetingSlot fragment
         * definitions it uses; ${'$'} writes a literal dollar sign in a Kotlin string.
         */
        val OPERATION_DOCUMENT: String
            get() = "query FirstAvailableMeetingSlotQuery(${'$'}eventId: ID!, ${'$'}exhibitorIds: [ID!], ${'$'}peopleIds: [ID!]) { event: Core_event(_id: ${'$'}eventId) { availableMeetingSlots(cursor: { first: 1 } , exhibitorIds: ${'$'}exhibitorIds, peopleIds: ${'$'}peopleIds) { nodes { __typename ...MeetingSlot } totalCount } } }"+"  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment MeetingSlot on Core_MeetingSlot { id starts(format: ISO8601) ends(format: ISO8601) places { __typename ...MeetingPlace } }"

        const val OPERATION_NAME: String = "FirstAvailableMeetingSlotQuery"
    }
}
