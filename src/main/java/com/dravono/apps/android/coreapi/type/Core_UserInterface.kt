/*
 * Exposes one shared Apollo InterfaceType descriptor for the GraphQL interface named
 * Core_UserInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.InterfaceType

class Core_UserInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Core_UserInterface").build()
  }
}
