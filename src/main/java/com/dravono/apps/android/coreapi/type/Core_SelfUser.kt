/*
 * Declares Core_SelfUser with five interfaces, sharing four with Core_SelfSpeakerUser but having
 * team-member where that type has speaker.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_SelfUser {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_SelfUser").interfaces(listOf(Core_PersonInterface.type,
        Core_PublicPersonInterface.type, Core_PublicUserInterface.type,
        Core_TeamMemberInterface.type, Core_UserInterface.type)).build()
  }
}
