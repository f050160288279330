/*
 * Holds the GraphQL interface descriptor Core_PublicPersonInterface, which both
 * Core_PublicSpeakerUser and Core_PublicUser list among their interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.InterfaceType

class Core_PublicPersonInterface {
  companion object {
    val type: InterfaceType =
        InterfaceType.Builder("Core_PublicPersonInterface").build()
  }
}
