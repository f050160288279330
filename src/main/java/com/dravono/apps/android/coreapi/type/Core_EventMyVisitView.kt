/*
 * Declares Core_EventMyVisitView as a schema object type implementing Core_EventViewInterface,
 * read through the companion's type field.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_EventMyVisitView {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_EventMyVisitView")
        .interfaces(
          listOf(
          Core_EventViewInterface.type
        )
        )
        .build()
  }
}
