/*
 * Describes an aggregation as an id, a size count and a value whose shape depends on its runtime
 * type. The value selection always asks for __typename. It then adds date for a
 * Core_AggregationDateValue or text for a Core_AggregationTextValue. The private per-type lists
 * are combined from the bottom up into __root.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_AggregationValue
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object AggregationSelections {
  private val __onCore_AggregationDateValue: List<CompiledSelection>  = listOf(
    CompiledField.Builder("date",
        Core_DateTime.type.notNull()).build()
  )

  private val __onCore_AggregationTextValue: List<CompiledSelection>  = listOf(
    CompiledField.Builder("text",
        GraphQLString.type.notNull()).build()
  )

  /**
   * A value of any other type carries only __typename, since neither fragment matches it.
   */
  private val __value: List<CompiledSelection>  = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_AggregationDateValue",
        listOf("Core_AggregationDateValue")).selections(__onCore_AggregationDateValue).build(),
    CompiledFragment.Builder("Core_AggregationTextValue",
        listOf("Core_AggregationTextValue")).selections(__onCore_AggregationTextValue).build()
  )

  /**
   * value is non-null, so every aggregation has one, even if only its type name is filled in.
   */
  val __root: List<CompiledSelection>  = listOf(
    CompiledField.Builder("aggregationId",
        GraphQLID.type.notNull()).build(),
    CompiledField.Builder("size",
        GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("value",
        Core_AggregationValue.type.notNull()).selections(__value).build()
  )
}
