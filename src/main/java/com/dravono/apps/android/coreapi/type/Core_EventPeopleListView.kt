/*
 * Declares Core_EventPeopleListView as a schema object type that implements
 * Core_EventViewInterface, like the other event view types here.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_EventPeopleListView {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_EventPeopleListView")
        .interfaces(
          listOf(
          Core_EventViewInterface.type
        )
        )
        .build()
  }
}
