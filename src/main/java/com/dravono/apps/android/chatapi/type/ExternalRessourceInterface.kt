/*
 * Descriptor of the GraphQL interface ExternalRessourceInterface, which the Bot, Event and
 * Exhibitor descriptors list.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.InterfaceType

class ExternalRessourceInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ExternalRessourceInterface").build()
  }
}
