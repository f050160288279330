/*
 * Declares the GraphQL object type Core_SelfSpeakerUser as implementing five interfaces: person,
 * public person, public user, speaker and user.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_SelfSpeakerUser {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_SelfSpeakerUser").interfaces(listOf(Core_PersonInterface.type,
        Core_PublicPersonInterface.type, Core_PublicUserInterface.type,
        Core_SpeakerInterface.type, Core_UserInterface.type)).build()
  }
}
