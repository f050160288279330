/*
 * Schema descriptor for the GraphQL object type Bot, which implements ExternalRessourceInterface.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.ObjectType

class Bot {
  companion object {
    val type: ObjectType = ObjectType.Builder("Bot").interfaces(listOf(ExternalRessourceInterface.type)).build()
  }
}
