/*
 * Holds the GraphQL object type Core_PublicSpeakerUser, declared to implement the public person,
 * public user and speaker interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_PublicSpeakerUser {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_PublicSpeakerUser").interfaces(listOf(Core_PublicPersonInterface.type,
        Core_PublicUserInterface.type, Core_SpeakerInterface.type)).build()
  }
}
