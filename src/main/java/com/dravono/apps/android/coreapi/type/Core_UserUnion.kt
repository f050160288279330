/*
 * Describes the GraphQL union Core_UserUnion, whose members are the Core_SelfUser, Core_PublicUser
 * and Core_ConnectionUser object types.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.UnionType

class Core_UserUnion {
  companion object {
    val type: UnionType = UnionType("Core_UserUnion", Core_SelfUser.type, Core_PublicUser.type,
        Core_ConnectionUser.type)
  }
}
