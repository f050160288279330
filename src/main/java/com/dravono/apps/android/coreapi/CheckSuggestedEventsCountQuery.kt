/*
 * Defines a parameterless GraphQL query that asks only for the total count of suggested events. It
 * has no variables, so serializeVariables writes nothing and every instance is interchangeable,
 * which equals and hashCode reflect. The response adapter reads the result into Data, whose events
 * field is nullable, so callers must handle a null result before reading totalCount.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.CheckSuggestedEventsCountQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.CheckSuggestedEventsCountQuerySelections

class CheckSuggestedEventsCountQuery : Query<CheckSuggestedEventsCountQuery.Data> {
  // Stateless query: all instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * The hash is derived from the class alone, to stay consistent with the class-only equals above.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(CheckSuggestedEventsCountQuerySelections.__root)
      .build()

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = CheckSuggestedEventsCountQuery_ResponseAdapter.Data.obj()

  data class Data(
    val events: Events?,
  ) : Query.Data

  data class Events(
    val totalCount: Int,
  )

  companion object {
    const val OPERATION_ID: String = "fdf6a2755c5c2f0dbb849148d213ce004d260cd0a8f07bd01dc87854009c01b5"

    const val OPERATION_NAME: String = "CheckSuggestedEventsCountQuery"

    /**
     * The alias events maps Core_suggestedEvents onto the Data.events property.
     */
    val OPERATION_DOCUMENT: String = """query CheckSuggestedEventsCountQuery { events: Core_suggestedEvents { totalCount } }"""
  }
}
