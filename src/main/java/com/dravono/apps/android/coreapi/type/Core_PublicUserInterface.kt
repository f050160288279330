/*
 * Holds the GraphQL interface descriptor Core_PublicUserInterface, which both Core_PublicUser and
 * Core_PublicSpeakerUser list among their interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.InterfaceType

class Core_PublicUserInterface {
  companion object {
    val type: InterfaceType =
        InterfaceType.Builder("Core_PublicUserInterface").build()
  }
}
