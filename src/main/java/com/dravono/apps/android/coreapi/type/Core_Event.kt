/*
 * Describes the object type Core_Event, declared as implementing Core_EventInterface in schema
 * metadata.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_Event {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_Event")
      .interfaces(listOf(Core_EventInterface.type)).build()
  }
}
