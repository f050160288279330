/*
 * Exposes a GraphQL object type descriptor, the other member of the Core_AggregationValue union.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_AggregationTextValue {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_AggregationTextValue").build()
  }
}
