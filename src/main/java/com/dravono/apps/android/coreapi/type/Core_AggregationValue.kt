/*
 * Exposes a GraphQL union descriptor whose two members are the date and text aggregation value
 * types.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.UnionType

class Core_AggregationValue {
  companion object {
    val type: UnionType = UnionType("Core_AggregationValue", Core_AggregationDateValue.type, Core_AggregationTextValue.type)
  }
}
