/*
 * Lists the ids of the current user's meetings for one event, addressed by `eventId`. The count
 * comes from the size of `Data.meetings`. For example, three meetings give three `Meeting`
 * entries. Variables are written through `serializeVariables`, and the reply is parsed by
 * `adapter()` into `Data`.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MyMeetingsCountQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MyMeetingsCountQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.MyMeetingsCountQuerySelections

data class MyMeetingsCountQuery(
  val eventId: String,
) : Query<MyMeetingsCountQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance to the variables adapter, which writes `eventId` as `$eventId`.
    MyMeetingsCountQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MyMeetingsCountQuery_ResponseAdapter.Data.obj()

  /**
   * Binds the root "data" field of `Query` to this operation's selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Query.type).selections(MyMeetingsCountQuerySelections.__root).build()

  data class Data(
    val meetings: List<Meeting>,
  ) : Query.Data

  /**
   * Only `id` is selected, since just the number of entries is needed.
   */
  data class Meeting(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "109e5945346a7aac2efd770be084f55d891889d5767d037dbbe12cdfae5cab7b"

    val OPERATION_DOCUMENT: String
      get() =
        "query MyMeetingsCountQuery(\$eventId: ID!) { meetings: Core_myMeetings(eventId: \$eventId) { id } }"

    const val OPERATION_NAME: String = "MyMeetingsCountQuery"
  }
}
