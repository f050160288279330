/*
 * Describes a GraphQL query with no variables for the Apollo client that fetches one integer
 * notification count. The server field is aliased to counter, so the response adapter fills
 * Data.counter. Because the query has no state, equality and hashing depend only on its class.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.NotificationCounterQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.NotificationCounterQuerySelections

class NotificationCounterQuery() : Query<NotificationCounterQuery.Data> {
  /**
   * There are no properties to compare, so any two instances of this class are equal.
   */
  public override fun equals(other: Any?): Boolean {
    return other != null && other.javaClass == NotificationCounterQuery::class.java
  }

  /**
   * The hash comes from the class object, so equal instances always share one hash, as equals
   * requires.
   */
  public override fun hashCode(): Int = NotificationCounterQuery::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the operation declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
  }

  public override fun adapter(): Adapter<Data> = NotificationCounterQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Query.type)
      .selections(NotificationCounterQuerySelections.__root)
      .build()

  public data class Data(
    public val counter: Int,
  ) : Query.Data

  public companion object {
    public const val OPERATION_ID: String =
        "9f77d25a14c15a6efdfb077b9d91df418ef0603c6e859192af9b9e32b74e2936"

    public val OPERATION_DOCUMENT: String
      get() =
        "query NotificationCounterQuery { counter: Core_notificationCounter }"

    public const val OPERATION_NAME: String = "NotificationCounterQuery"
  }
}
