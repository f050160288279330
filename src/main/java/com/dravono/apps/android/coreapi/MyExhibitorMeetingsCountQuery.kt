/*
 * Defines a GraphQL query that asks only for the number of one exhibitor's meetings with status
 * PENDING_RECEIVED. The result comes back as Data.allExhibitorMeetings.pageInfo.totalResults. The
 * Apollo client identifies the operation by id, document and name, writes exhibitorId and the
 * optional eventId through serializeVariables, and parses the reply with adapter().
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MyExhibitorMeetingsCountQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MyExhibitorMeetingsCountQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.MyExhibitorMeetingsCountQuerySelections

/**
 * exhibitorId is required. eventId defaults to Optional.Absent, which matches the nullable
 * $eventId variable declared in the document.
 */
data class MyExhibitorMeetingsCountQuery(
    val exhibitorId: String,
    val eventId: Optional<String> = Optional.Absent
) : Query<MyExhibitorMeetingsCountQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type).selections(selections = MyExhibitorMeetingsCountQuerySelections.__root).build()

    override fun adapter(): Adapter<Data> = MyExhibitorMeetingsCountQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Serialization of both variables, including how an absent eventId is written, is handled
        // by the generated variables adapter.
        MyExhibitorMeetingsCountQuery_VariablesAdapter.toJson(writer = writer, customScalarAdapters =
        customScalarAdapters, value = this)}

    data class Data(
        val allExhibitorMeetings: AllExhibitorMeetings
    ) : Query.Data

    /**
     * No meeting nodes are selected in the document, so this object carries only paging data.
     */
    data class AllExhibitorMeetings(
        val pageInfo: PageInfo
    )

    data class PageInfo(
        val totalResults: Int
    )

    companion object {
        const val OPERATION_ID: String = "c2ee21aa4d7aff21675f3d9967b0b0de693e378462cc6233b27bc4cac9697034"

        /**
         * The status filter is hard-coded in this text, so counting meetings with any other status
         * needs a different document. The result is read under the alias allExhibitorMeetings.
         */
        val OPERATION_DOCUMENT: String
            get() = "query MyExhibitorMeetingsCountQuery(\$exhibitorId: ID!, \$eventId: ID) { allExhibitorMeetings: Core_allExhibitorMeetings(exhibitorId: \$exhibitorId, filters: [{ shouldStatusIn: [PENDING_RECEIVED] } ], eventId: \$eventId) { pageInfo { totalResults } } }"

        const val OPERATION_NAME: String = "MyExhibitorMeetingsCountQuery"
    }
}
