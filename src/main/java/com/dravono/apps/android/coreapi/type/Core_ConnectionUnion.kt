/*
 * Defines a GraphQL union whose two members are the Core_ConnectionUser and Core_ConnectionContact
 * object types.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.UnionType

class Core_ConnectionUnion {
  companion object {
    val type: UnionType = UnionType("Core_ConnectionUnion", Core_ConnectionUser.type,
        Core_ConnectionContact.type)
  }
}
