/*
 * Holds one aggregation record as immutable data; its value carries a type name plus optional date
 * or text parts, set by whichever type matched.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

data class Aggregation(
  val aggregationId: String,
  val size: Int,
  val value: Value
) : Fragment.Data {
  data class Value(
    val __typename: String,
    val onCore_AggregationDateValue: OnCore_AggregationDateValue?,
    val onCore_AggregationTextValue: OnCore_AggregationTextValue?
  )

  data class OnCore_AggregationDateValue(
    val date: ZonedDateTime
  )

  data class OnCore_AggregationTextValue(
    val text: String
  )
}
