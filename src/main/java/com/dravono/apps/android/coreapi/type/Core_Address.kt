/*
 * Holds one shared descriptor for the GraphQL object type Core_Address.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_Address {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_Address").build()
  }
}
