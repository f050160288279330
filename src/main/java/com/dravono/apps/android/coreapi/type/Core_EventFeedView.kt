/*
 * Declares the schema object type Core_EventFeedView as an implementation of
 * Core_EventViewInterface for Apollo type metadata.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_EventFeedView {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_EventFeedView")
        .interfaces(
          listOf(
          Core_EventViewInterface.type
        )
        )
        .build()
  }
}
