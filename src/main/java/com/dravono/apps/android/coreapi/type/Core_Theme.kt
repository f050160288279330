/*
 * Schema descriptor for the GraphQL object type Core_Theme, declaring no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_Theme {
  companion object {
    val type: ObjectType = ObjectType.Builder(name  = "Core_Theme")
        .build()
  }
}
