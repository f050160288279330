/*
 * Declares the GraphQL object type Core_RequestsConnection as a named descriptor with no
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_RequestsConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_RequestsConnection").build()
  }
}
