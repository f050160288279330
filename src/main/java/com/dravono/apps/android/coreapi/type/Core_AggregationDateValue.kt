/*
 * Exposes a GraphQL object type descriptor, one of the two members of Core_AggregationValue.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_AggregationDateValue {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_AggregationDateValue").build()
  }
}
