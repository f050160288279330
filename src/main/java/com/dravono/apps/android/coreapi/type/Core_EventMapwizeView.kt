/*
 * Declares Core_EventMapwizeView as a schema object type that implements Core_EventViewInterface,
 * exposed through the companion's type field.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_EventMapwizeView {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_EventMapwizeView")
        .interfaces(
          listOf(
          Core_EventViewInterface.type
        )
        )
        .build()
  }
}
