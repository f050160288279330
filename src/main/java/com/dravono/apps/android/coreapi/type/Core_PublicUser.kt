/*
 * Holds the GraphQL object type Core_PublicUser, declared to implement the public person, public
 * user and team member interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_PublicUser {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_PublicUser").interfaces(listOf(Core_PublicPersonInterface.type,
        Core_PublicUserInterface.type, Core_TeamMemberInterface.type)).build()
  }
}
