/*
 * Declares the GraphQL object Core_ConnectionSpeakerUser with six interfaces. It shares five of
 * them with Core_ConnectionUser but has Core_SpeakerInterface in place of
 * Core_TeamMemberInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_ConnectionSpeakerUser {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_ConnectionSpeakerUser")
    .interfaces(listOf(Core_ConnectionInterface.type, Core_PersonInterface.type, Core_PublicPersonInterface.type,
        Core_PublicUserInterface.type, Core_SpeakerInterface.type, Core_UserInterface.type))
    .build()
  }
}
