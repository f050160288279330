/*
 * Exposes the shared descriptor of a GraphQL object type, built from its name only.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_Badge {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_Badge").build()
  }
}
