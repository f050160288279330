/*
 * Declares the GraphQL object Core_ConnectionUser, which implements six interfaces and is one
 * member of the Core_ConnectionUnion union.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_ConnectionUser {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_ConnectionUser")
    .interfaces(listOf(Core_ConnectionInterface.type, Core_PersonInterface.type, Core_PublicPersonInterface.type,
        Core_PublicUserInterface.type, Core_TeamMemberInterface.type, Core_UserInterface.type))
    .build()
  }
}
