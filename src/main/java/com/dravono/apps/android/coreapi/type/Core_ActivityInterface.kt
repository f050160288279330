/*
 * Holds one shared descriptor for the GraphQL interface type Core_ActivityInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.InterfaceType

class Core_ActivityInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Core_ActivityInterface").build()
  }
}
