/*
 * Exposes the shared descriptor of a GraphQL object type, built from its name alone.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_CommunitiesConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_CommunitiesConnection").build()
  }
}
