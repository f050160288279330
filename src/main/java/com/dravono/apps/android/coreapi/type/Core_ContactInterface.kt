/*
 * Declares the GraphQL interface type Core_ContactInterface, which carries no metadata beyond its
 * name.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.InterfaceType

class Core_ContactInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Core_ContactInterface").build()
  }
}
