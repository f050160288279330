/*
 * Declares the schema interface type Core_EventInterface by name, with no further metadata
 * attached.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.InterfaceType

class Core_EventInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Core_EventInterface")
        .build()
  }
}
