/*
 * Declares Core_EventMapsView as a schema object type implementing Core_EventViewInterface, so it
 * can appear where that interface is expected.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_EventMapsView {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_EventMapsView")
        .interfaces(
          listOf(
          Core_EventViewInterface.type
        )
        )
        .build()
  }
}
