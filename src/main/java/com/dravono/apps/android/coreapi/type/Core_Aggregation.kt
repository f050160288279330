/*
 * Exposes the shared descriptor of a GraphQL object type that declares no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_Aggregation {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_Aggregation").build()
  }
}
